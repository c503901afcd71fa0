package io.github.torvono.theyrecoming.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Breaks a closed fence gate that the mob's path runs through, the way door breaking works: the
 * mob must be stuck against the gate, and after gateBreakTime ticks next to it the gate is gone.
 */
public class BreakFenceGateGoal extends Goal {
    protected final Mob mob;
    protected BlockPos gatePos = BlockPos.ZERO;
    protected int breakTime;
    protected final int gateBreakTime = 240;

    public BreakFenceGateGoal(Mob mob) {
        this.mob = mob;
    }

    protected boolean isClosedGate(BlockPos pos) {
        BlockState blockState = mob.level().getBlockState(pos);
        return blockState.getBlock() instanceof FenceGateBlock && !blockState.getValue(FenceGateBlock.OPEN);
    }

    @Override
    public boolean canUse() {
        if (!mob.horizontalCollision)
            return false;
        Path path = mob.getNavigation().getPath();
        if (path == null || path.isDone())
            return false;
        // Looks at the next two nodes of the path, as door breaking does.
        for (int i = 0; i < Math.min(path.getNextNodeIndex() + 2, path.getNodeCount()); ++i) {
            gatePos = path.getNodePos(i);
            if (mob.distanceToSqr(gatePos.getX(), mob.getY(), gatePos.getZ()) <= 2.25D && isClosedGate(gatePos))
                return true;
        }
        return false;
    }

    @Override
    public void start() {
        breakTime = 0;
    }

    @Override
    public boolean canContinueToUse() {
        return breakTime <= gateBreakTime && isClosedGate(gatePos) && gatePos.getCenter().distanceToSqr(mob.position()) < 4.0D;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        if (mob.getRandom().nextInt(20) == 0) {
            mob.level().levelEvent(1019, gatePos, 0);
        }
        if (++breakTime == gateBreakTime) {
            mob.level().removeBlock(gatePos, false);
            mob.level().levelEvent(1021, gatePos, 0);
        }
    }
}
