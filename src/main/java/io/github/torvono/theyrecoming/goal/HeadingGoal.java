/*
 * Sends a monster toward the heading position stored on it through the accessor interface. canUse
 * reads that block and paths to its centre, start stops and repeats the path, and stop halts
 * navigation. Gaining a target or arriving within 5 blocks also clears the stored position, so
 * canUse fails until a new one is set.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;

public class HeadingGoal extends Goal {
    protected Monster mob;

    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected final double speedModifier = 1;

    public HeadingGoal(Monster mob) {
        this.mob = mob;

        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        BlockPos headingPos = ((MonsterTheyreComingAccessor)mob).getHeadingPos();

        if(headingPos == null)
            return false;

        wantedX = headingPos.getCenter().x;
        wantedY = headingPos.getCenter().y;
        wantedZ = headingPos.getCenter().z;

        mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier);

        return true;

    }

    @Override
    public boolean canContinueToUse() {
        // The wanted point takes the mob's own Y, which is at most half a block from its block
        // centre, so in effect only horizontal distance counts.
        if (mob.getTarget() != null || Math.sqrt(mob.blockPosition().getCenter().distanceToSqr(wantedX, mob.getY(), wantedZ)) < 5) {
            ((MonsterTheyreComingAccessor)mob).setHeadingPos(null);
            return false;
        }

        // Ending here leaves the heading set, so canUse can pick the same position up again later.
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
