// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private static int nextId;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private final EntityType<?> type;
	private final int id = nextId++;
	private final Level level;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private AABB bb;
	private float yRot, walkDist;
	public int tickCount;
	public boolean horizontalCollision;
	private boolean onGround, silent, removed;
	private int nextStep = 1, remainingFireTicks = -1;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private Component customName;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder b = new SynchedEntityData.Builder(this);
		defineSynchedData(b);
		entityData = b.build();
		setPos(0, 0, 0);
	}
	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public MinecraftServer getServer() { return level.getServer(); }
	public int getId() { return id; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public DamageSources damageSources() { return level.damageSources(); }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return BlockPos.containing(position); }
	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }
	public double getEyeY() { return getY() + getBbHeight() * 0.85F; }
	public AABB getBoundingBox() { return bb; }
	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		float w = getBbWidth() / 2;
		bb = new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
		for (Entity p : passengers) positionRider(p);
	}
	public float getYRot() { return yRot; }
	public void setYRot(float f) { yRot = f; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
	public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
	public void tick() { baseTick(); }
	public void baseTick() {
		tickCount++;
		// Unlike Minecraft, fire immunity is not checked here, so fire-immune entities still take
		// burn damage.
		if (!level.isClientSide && remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0 && !isInLava()) hurt(damageSources().onFire(), 1.0F);
		if (isInLava()) lavaHurt();
	}
	public void rideTick() {
		setDeltaMovement(0, 0, 0);
		tick();
		if (vehicle != null) vehicle.positionRider(this);
	}
	public boolean isInLava() { return level.getBlockState(blockPosition()).is(Blocks.LAVA); }
	/**
	 * Empty here; Minecraft sets the entity alight and deals lava damage unless it is fire immune.
	 */
	public void lavaHurt() { }
	public boolean fireImmune() { return false; }
	public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20.0F)); }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void playSound(SoundEvent sound, float volume, float pitch) { if (!silent) level.playSound(null, getX(), getY(), getZ(), sound, volume, pitch); }
	/**
	 * Always the stone step sound here; Minecraft plays the step sound of the block stepped on.
	 */
	protected void playStepSound(BlockPos pos, BlockState state) { playSound(SoundEvents.STONE_STEP, 0.15F, 1.0F); }
	/**
	 * Collision here treats every motion-blocking block as a full cube and ignores block shapes,
	 * unlike Minecraft's shape-based collision.
	 */
	public void move(MoverType type, Vec3 d) {
		double x = getX(), y = getY() + d.y, z = getZ();
		horizontalCollision = false;
		for (int i = 1; i <= 10 && !horizontalCollision; i++) {
			if (fits(x + d.x / 10, getY(), z)) x += d.x / 10; else horizontalCollision = true;
			if (fits(x, getY(), z + d.z / 10)) z += d.z / 10; else horizontalCollision = true;
		}
		if (!fits(x, y, z)) y = d.y < 0 && fits(x, Math.floor(y) + 1, z) ? Math.floor(y) + 1 : getY();
		onGround = !fits(x, y - 0.01, z);
		walkDist += (float) Math.sqrt((x - getX()) * (x - getX()) + (z - getZ()) * (z - getZ())) * 0.6F;
		setPos(x, y, z);
		if (onGround && walkDist > nextStep) {
			nextStep = (int) walkDist + 1;
			BlockPos below = BlockPos.containing(x, y - 0.2, z);
			playStepSound(below, level.getBlockState(below));
		}
	}
	private boolean fits(double x, double y, double z) {
		double w = getBbWidth() / 2 - 1.0E-7;
		for (int bx = Mth.floor(x - w); bx <= Mth.floor(x + w); bx++)
			for (int by = Mth.floor(y + 1.0E-7); by <= Mth.floor(y + getBbHeight() - 1.0E-7); by++)
				for (int bz = Mth.floor(z - w); bz <= Mth.floor(z + w); bz++)
					if (blocksMotion(level.getBlockState(new BlockPos(bx, by, bz)))) return false;
		return true;
	}
	protected static boolean blocksMotion(BlockState s) { return s.blocksMotion() && !(s.getBlock() instanceof DoorBlock && s.getValue(DoorBlock.OPEN)); }
	public boolean isSilent() { return silent; }
	public boolean hasCustomName() { return customName != null; }
	public Component getCustomName() { return customName; }
	public boolean isSpectator() { return false; }
	public boolean isRemoved() { return removed; }
	public void discard() {
		removed = true;
		stopRiding();
		getPassengers().forEach(Entity::stopRiding);
	}
	/**
	 * The force flag is ignored and no passenger limit or riding check is made, unlike Minecraft.
	 */
	public boolean startRiding(Entity v, boolean force) {
		if (v == vehicle || v == this) return false;
		stopRiding();
		vehicle = v;
		v.passengers.add(this);
		v.positionRider(this);
		return true;
	}
	public void stopRiding() {
		if (vehicle == null) return;
		vehicle.passengers.remove(this);
		vehicle = null;
	}
	protected void positionRider(Entity p) { p.setPos(getX(), getY() + getBbHeight(), getZ()); }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public Stream<Entity> getSelfAndPassengers() { return Stream.concat(Stream.of(this), passengers.stream().flatMap(Entity::getSelfAndPassengers)); }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean isPassenger() { return vehicle != null; }
	public Entity getVehicle() { return vehicle; }
	public boolean canControlVehicle() { return true; }
	public LivingEntity getControllingPassenger() { return null; }
	public boolean hasControllingPassenger() { return getControllingPassenger() != null; }
	public boolean save(CompoundTag tag) { return !isPassenger() && saveAsPassenger(tag); }
	public boolean saveAsPassenger(CompoundTag tag) {
		if (removed || !type.canSerialize()) return false;
		tag.putString("id", EntityType.getKey(type).toString());
		saveWithoutId(tag);
		return true;
	}
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only position, fire, name and silence are stored here; Minecraft also saves motion,
		// rotation, UUID and other state.
		ListTag pos = new ListTag(), riders = new ListTag();
		for (double d : new double[]{getX(), getY(), getZ()}) pos.add(DoubleTag.valueOf(d));
		tag.put("Pos", pos);
		tag.putShort("Fire", (short) remainingFireTicks);
		// Stored as plain text here; Minecraft writes the name as component JSON.
		if (customName != null) tag.putString("CustomName", customName.getString());
		if (silent) tag.putBoolean("Silent", true);
		addAdditionalSaveData(tag);
		for (Entity p : passengers) {
			CompoundTag c = new CompoundTag();
			if (p.saveAsPassenger(c)) riders.add(c);
		}
		if (!riders.isEmpty()) tag.put("Passengers", riders);
		return tag;
	}
	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", 6);
		setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
		remainingFireTicks = tag.getShort("Fire");
		// Read back as a literal, unlike Minecraft, which parses component JSON.
		if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
		silent = tag.getBoolean("Silent");
		readAdditionalSaveData(tag);
	}
}
