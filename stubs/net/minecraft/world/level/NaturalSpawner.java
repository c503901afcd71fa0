// Stand-in for Minecraft's NaturalSpawner.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public final class NaturalSpawner {
	public static boolean isValidEmptySpawnBlock(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) {
		// Skips Minecraft's redstone, tag and danger checks.
		return !state.blocksMotion() && fluid.isEmpty();
	}
}
