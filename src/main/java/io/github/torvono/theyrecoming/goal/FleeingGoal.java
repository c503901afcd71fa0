/*
 * Drives a monster away along the fleeing direction stored on it through the accessor interface.
 * canUse picks a random point out along that direction and starts a path there, start stops and
 * repeats that path, and stop halts navigation. The run ends once the mob gains a target, gets
 * within 5 blocks of the point, has a controlling passenger or finishes its path. Only the MOVE
 * flag is set, so other movement goals can't run with it.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;

public class FleeingGoal extends Goal {
    protected Monster mob;

    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected final double speedModifier = 1;

    public FleeingGoal(Monster mob) {
        this.mob = mob;

        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // Mobs with a custom name never flee.
        if(mob.hasCustomName()) return false;

        Direction fleeingDirection = ((MonsterTheyreComingAccessor)mob).getFleeingDirection();

        if(fleeingDirection == null) return false;

        // Mob flees up to 7 * 27 = 189 blocks along the fleeing direction, with up to 5 blocks of random offset on each axis.
        BlockPos.MutableBlockPos headingPos = mob.blockPosition().mutable().move(
                ( fleeingDirection.getStepX() * (7 * mob.getRandom().nextInt(28) ) ) + ( mob.getRandom().nextInt(11) - 5 ),
                0,
                ( fleeingDirection.getStepZ() * (7 * mob.getRandom().nextInt(28) ) ) + ( mob.getRandom().nextInt(11) - 5 ));

        // The chosen block's centre is kept in fields so start and canContinueToUse aim at the
        // same point; Y stays at the mob's own block level because the move adds 0 on Y.
        wantedX = headingPos.getCenter().x;
        wantedY = headingPos.getCenter().y;
        wantedZ = headingPos.getCenter().z;

        mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);

        return true;

    }

    @Override
    public boolean canContinueToUse() {
        // Block-centre distance, including Y, must stay at 5 or more: a mob whose centre is 3
        // blocks from the point gives sqrt(9) = 3, which ends the goal.
        if(mob.getTarget() != null || Math.sqrt(mob.blockPosition().getCenter().distanceToSqr(wantedX, wantedY, wantedZ)) < 5)
            return false;

        return !mob.hasControllingPassenger() && !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        mob.getNavigation().stop();

        mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }
}
