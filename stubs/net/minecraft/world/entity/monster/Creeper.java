// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Creeper extends Monster {
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.defineId(Creeper.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.defineId(Creeper.class, EntityDataSerializers.BOOLEAN);
	private int swell;
	private int maxSwell = 30;
	private int explosionRadius = 3;
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
	protected void registerGoals() {
		goalSelector.addGoal(2, new SwellGoal(this));
		goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.0, false));
		goalSelector.addGoal(5, new RandomStrollGoal(this, 0.8));
		targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}
	public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_SWELL_DIR, -1);
		builder.define(DATA_IS_IGNITED, false);
	}
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putShort("Fuse", (short) maxSwell);
		tag.putByte("ExplosionRadius", (byte) explosionRadius);
		tag.putBoolean("ignited", isIgnited());
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("Fuse")) maxSwell = tag.getShort("Fuse");
		if (tag.contains("ExplosionRadius")) explosionRadius = tag.getByte("ExplosionRadius");
		if (tag.getBoolean("ignited")) ignite();
	}
	public void tick() {
		if (isAlive()) {
			if (isIgnited()) setSwellDir(1);
			swell = Math.max(0, swell + getSwellDir());
			if (swell >= maxSwell) {
				swell = maxSwell;
				explodeCreeper();
			}
		}
		super.tick();
	}
	public int getSwellDir() { return entityData.get(DATA_SWELL_DIR); }
	public void setSwellDir(int dir) { entityData.set(DATA_SWELL_DIR, dir); }
	public boolean isIgnited() { return entityData.get(DATA_IS_IGNITED); }
	public void ignite() { entityData.set(DATA_IS_IGNITED, true); }
	private void explodeCreeper() {
		if (!level().isClientSide) {
			dead = true;
			level().explode(this, getX(), getY(), getZ(), (float) explosionRadius, Level.ExplosionInteraction.MOB);
			discard();
		}
	}
}
