/*
 * Makes ground pathfinding treat closed fence gates and closed wooden doors as open doors, so
 * walking mobs plan paths straight through them.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WalkNodeEvaluator.class)
public class WalkNodeEvaluatorMixin {
    @Inject(at = @At("HEAD"), method = "getPathTypeFromState", cancellable = true)
    private static void getPathTypeFromStateHead(BlockGetter pLevel, BlockPos pPos, CallbackInfoReturnable<PathType> info) {
        BlockState blockstate = pLevel.getBlockState(pPos);
        Block block = blockstate.getBlock();
        PathType type = blockstate.getBlockPathType(pLevel, pPos, null);
        // Only closed gates whose block reports no path type of its own are rewritten. Returning
        // DOOR_OPEN here ends the call before vanilla runs, while open gates and all other blocks
        // keep the vanilla result.
        if (type == null && block instanceof FenceGateBlock && !blockstate.getValue(FenceGateBlock.OPEN)) {
            info.setReturnValue(PathType.DOOR_OPEN);
        }
    }

    /**
     * At every return this rewrites the vanilla result, so closed wooden doors are also treated as open.
     */
    @Inject(at = @At("RETURN"), method = "getPathTypeFromState", cancellable = true)
    private static void getPathTypeFromStateTail(BlockGetter pLevel, BlockPos pPos, CallbackInfoReturnable<PathType> info) {
        if (info.getReturnValue() == PathType.DOOR_WOOD_CLOSED) {
            info.setReturnValue(PathType.DOOR_OPEN);
        }
    }
}
