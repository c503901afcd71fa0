// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public Block getBlock() { return block; }
	public boolean is(Block b) { return block == b; }
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean blocksMotion() { return block.hasCollision() && !(block instanceof FenceGateBlock && getValue(FenceGateBlock.OPEN)); }
	/**
	 * Just blocksMotion, while Minecraft checks the top face, light and entity type.
	 */
	public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) { return blocksMotion(); }
	public FluidState getFluidState() { return block == Blocks.LAVA ? FluidState.LAVA : FluidState.EMPTY; }
	public PathType getBlockPathType(BlockGetter level, BlockPos pos, Mob mob) { return null; }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
	public Set<Property<?>> getProperties() { return values.keySet(); }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) Objects.requireNonNull(values.get(p), () -> "No property " + p + " in " + this); }
	/**
	 * Accepts any value and always builds a new state, while Minecraft rejects disallowed values.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) {
		getValue(p);
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, value);
		return new BlockState(block, m);
	}
	public String toString() { return BuiltInRegistries.BLOCK.getKey(block) + (values.isEmpty() ? "" : values.toString()); }
}
