// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Brain<?> brain = new Brain<>();
	private float health, lastHurt;
	public int deathTime, invulnerableTime;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private BlockPos sleepingPos;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(type.getDefaultAttributes());
		health = getMaxHealth();
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
	public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
	public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
	public float getHealth() { return health; }
	public void setHealth(float h) { health = Mth.clamp(h, 0.0F, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0.0F; }
	public boolean isAlive() { return !isRemoved() && health > 0.0F; }
	public Brain<?> getBrain() { return brain; }
	public abstract ItemStack getItemBySlot(EquipmentSlot slot);
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public void tick() {
		super.tick();
		if (health > getMaxHealth()) setHealth(getMaxHealth());
		if (invulnerableTime > 0) invulnerableTime--;
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
		if (!isRemoved()) aiStep();
		if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide && !isRemoved()) discard();
	}
	public void aiStep() {
		if (!isDeadOrDying() && !level().isClientSide) serverAiStep();
		if (!isPassenger() && !isSleeping()) travel();
	}
	protected void serverAiStep() { }
	protected void travel() {
		Vec3 v = getDeltaMovement();
		move(MoverType.SELF, v);
		// Horizontal motion is dropped after each step, unlike Minecraft, which keeps it and
		// applies friction.
		setDeltaMovement(0, onGround() && v.y <= 0 ? 0 : (v.y - 0.08) * 0.98, 0);
	}
	/**
	 * Health drops by the raw amount here, with none of the armor, effect or death handling
	 * Minecraft applies.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || isDeadOrDying() || invulnerableTime > 10 && amount <= lastHurt) return false;
		setHealth(health - (invulnerableTime > 10 ? amount - lastHurt : amount));
		if (invulnerableTime <= 10) invulnerableTime = 20;
		lastHurt = amount;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
		}
		return true;
	}
	public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public boolean canBeSeenAsEnemy() { return !isSpectator() && isAlive(); }
	public boolean canAttack(LivingEntity target) { return !(target instanceof Player && level().getDifficulty() == Difficulty.PEACEFUL) && target.canBeSeenAsEnemy(); }
	public boolean canAttack(LivingEntity target, TargetingConditions conditions) { return conditions.test(this, target); }
	public boolean hasLineOfSight(Entity e) {
		Vec3 a = new Vec3(getX(), getEyeY(), getZ()), d = new Vec3(e.getX(), e.getEyeY(), e.getZ()).subtract(a);
		// Samples block positions along the eye line instead of Minecraft's ray clip against block
		// collision shapes.
		for (double t = 0; t < 1; t += 0.1 / Math.max(d.length(), 0.1)) if (blocksMotion(level().getBlockState(BlockPos.containing(a.add(d.scale(t)))))) return false;
		return e.level() == level() && d.length() <= 128;
	}
	public boolean isSleeping() { return sleepingPos != null; }
	public void startSleeping(BlockPos pos) {
		stopRiding();
		setBedOccupied(pos, true);
		sleepingPos = pos;
		setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
	}
	/**
	 * Stands the sleeper on top of the bed, not beside it as Minecraft usually does.
	 */
	public void stopSleeping() {
		if (sleepingPos == null) return;
		setBedOccupied(sleepingPos, false);
		setPos(sleepingPos.getX() + 0.5, sleepingPos.getY() + 1, sleepingPos.getZ() + 0.5);
		sleepingPos = null;
	}
	private void setBedOccupied(BlockPos pos, boolean occupied) {
		if (level().getBlockState(pos).getBlock() instanceof BedBlock) level().setBlock(pos, level().getBlockState(pos).setValue(BedBlock.OCCUPIED, occupied), 3);
	}
	public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
	public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) setHealth(tag.getFloat("Health")); }
}
