// Stand-in for Minecraft's WalkNodeEvaluator.
package net.minecraft.world.level.pathfinder;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class WalkNodeEvaluator {
	protected static PathType getPathTypeFromState(BlockGetter level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		Block block = state.getBlock();
		PathType type = state.getBlockPathType(level, pos, null);
		if (type != null) return type;
		if (state.isAir() || state.is(Blocks.COBWEB)) return PathType.OPEN;
		if (state.is(Blocks.LAVA)) return PathType.LAVA;
		if (block instanceof DoorBlock) return state.getValue(DoorBlock.OPEN) ? PathType.DOOR_OPEN : DoorBlock.isWoodenDoor(state) ? PathType.DOOR_WOOD_CLOSED : PathType.DOOR_IRON_CLOSED;
		if (block instanceof FenceGateBlock) return state.getValue(FenceGateBlock.OPEN) ? PathType.OPEN : PathType.FENCE;
		// Water, fire, leaves and other special blocks fall through to blocksMotion here, unlike
		// Minecraft's fuller checks.
		return state.blocksMotion() ? PathType.BLOCKED : PathType.OPEN;
	}
}
