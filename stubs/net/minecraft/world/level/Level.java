// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
public abstract class Level implements BlockGetter {
	public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final ResourceKey<Level> dimension;
	private final DamageSources damageSources = new DamageSources();
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected long dayTime, gameTime;
	protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
	private static ResourceKey<Level> key(String name) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(name)); }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	public MinecraftServer getServer() { return null; }
	public RandomSource getRandom() { return random; }
	public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
	public DamageSources damageSources() { return damageSources; }
	/**
	 * Always normal here, not read from the world's settings.
	 */
	public Difficulty getDifficulty() { return Difficulty.NORMAL; }
	/**
	 * Chunk inhabited time is always 0 here, unlike Minecraft.
	 */
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty(), dayTime, 0, getMoonBrightness()); }
	public long getDayTime() { return dayTime; }
	public void setDayTime(long time) { dayTime = time; }
	public long getGameTime() { return gameTime; }
	/**
	 * Same curve in every dimension, while Minecraft fixes the nether and end times.
	 */
	public float getTimeOfDay(float partialTick) {
		double d = Mth.frac(dayTime / 24000.0 - 0.25);
		return (float) ((d * 2 + 0.5 - Math.cos(d * Math.PI) / 2) / 3);
	}
	public int getMoonPhase() { return (int) Math.floorMod(dayTime / 24000, 8L); }
	public float getMoonBrightness() { return Math.abs(getMoonPhase() - 4) / 4f; }
	/**
	 * Ignores rain and thunder, which also darken Minecraft's sky.
	 */
	public int getSkyDarken() { return (int) ((0.5 - 2 * Mth.clamp(Math.cos(getTimeOfDay(1) * Math.PI * 2), -0.25, 0.25)) * 11); }
	public boolean isDay() { return dimension == OVERWORLD && getSkyDarken() < 4; }
	/**
	 * A fixed tick window here, while Minecraft's isNight is simply not isDay outside fixed-time
	 * dimensions.
	 */
	public boolean isNight() { long t = Math.floorMod(dayTime, 24000L); return dimension == OVERWORLD && t >= 13000 && t < 23000; }
	public BlockState getBlockState(BlockPos pos) {
		BlockState s = blocks.get(pos);
		// Unset positions read as flat terrain here: air above 63, grass at 63, dirt below.
		return s != null ? s : (pos.getY() > 63 ? Blocks.AIR : pos.getY() == 63 ? Blocks.GRASS_BLOCK : Blocks.DIRT).defaultBlockState();
	}
	/**
	 * Ignores flags and neighbour updates, and always reports success.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos.immutable(), state); return true; }
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
	public int getHeight(Heightmap.Types type, int x, int z) {
		int y = 63;
		for (BlockPos p : blocks.keySet()) if (p.getX() == x && p.getZ() == z) y = Math.max(y, p.getY());
		while (y > -64 && !type.isOpaque().test(getBlockState(new BlockPos(x, y, z)))) y--;
		return y + 1;
	}
	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }
	public boolean canSeeSky(BlockPos pos) { return pos.getY() >= getHeight(Heightmap.Types.WORLD_SURFACE, pos.getX(), pos.getZ()); }
	/**
	 * Only sky light, 15 or 0, while Minecraft tracks graded sky and block light.
	 */
	public int getBrightness(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY && canSeeSky(pos) ? 15 : 0; }
	public int getMaxLocalRawBrightness(BlockPos pos) { return Math.max(0, getBrightness(LightLayer.SKY, pos) - getSkyDarken()); }
	private boolean hasChunkAt(int x, int z) {
		for (Player p : players()) if (Math.abs((p.blockPosition().getX() >> 4) - (x >> 4)) <= 8 && Math.abs((p.blockPosition().getZ() >> 4) - (z >> 4)) <= 8) return true;
		return false;
	}
	public boolean hasChunksAt(int fromX, int fromZ, int toX, int toZ) { return hasChunkAt(fromX, fromZ) && hasChunkAt(toX, toZ) && hasChunkAt(fromX, toZ) && hasChunkAt(toX, fromZ); }
	/**
	 * This and playSound do nothing here, while Minecraft sends these effects to clients.
	 */
	public void levelEvent(int type, BlockPos pos, int data) { }
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, float volume, float pitch) { }
	/**
	 * Only hurts entities, with no block damage, knockback or exposure check, unlike Minecraft's
	 * explosions.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		double r = radius * 2;
		for (Entity e : getEntities(null, new AABB(x - r, y - r, z - r, x + r, y + r, z + r), e -> true)) {
			double f = 1 - Math.sqrt(e.distanceToSqr(x, y, z)) / r;
			if (f > 0) e.hurt(damageSources.explosion(source, source), (float) ((f * f + f) * 3.5 * r + 1));
		}
	}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public LevelEntityGetter<Entity> getEntities() { return () -> entities.stream().filter(e -> !e.isRemoved()).toList(); }
	public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e)); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : getEntities().getAll()) if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) list.add(type.cast(e));
		return list;
	}
	public <T extends LivingEntity> List<T> getNearbyEntities(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) { return getEntitiesOfClass(type, box, e -> conditions.test(source, e)); }
	public List<Player> getNearbyPlayers(TargetingConditions conditions, LivingEntity source, AABB box) { return players().stream().filter(p -> p.getBoundingBox().intersects(box) && conditions.test(source, p)).map(p -> (Player) p).toList(); }
	public <T extends LivingEntity> T getNearestEntity(List<? extends T> list, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
		T best = null;
		for (T e : list) if (conditions.test(source, e) && (best == null || e.distanceToSqr(x, y, z) < best.distanceToSqr(x, y, z))) best = e;
		return best;
	}
	public Player getNearestPlayer(TargetingConditions conditions, LivingEntity source, double x, double y, double z) { return getNearestEntity(players(), conditions, source, x, y, z); }
	public Player getNearestPlayer(TargetingConditions conditions, double x, double y, double z) { return getNearestPlayer(conditions, null, x, y, z); }
	public enum ExplosionInteraction { MOB, TNT }
}
