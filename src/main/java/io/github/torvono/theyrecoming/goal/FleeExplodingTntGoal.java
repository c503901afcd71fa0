/*
 * A movement goal for monsters. canUse picks the primed TNT closest to the mob, asks for a random
 * escape point away from it and builds a path there. start then follows that path at walking
 * speed, tick adjusts the speed each tick, and the goal ends when navigation reports the path
 * done. Because it claims only the MOVE flag, goals that don't need movement can run beside it.
 */
package io.github.torvono.theyrecoming.goal;

import java.util.Comparator;
import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Runs from the nearest primed TNT within maxDist, as AvoidEntityGoal does for living entities:
 * walking at first and sprinting once it is closer than 7 blocks.
 */
public class FleeExplodingTntGoal extends Goal {
    protected final Monster mob;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    protected final PathNavigation pathNav;
    @Nullable
    protected PrimedTnt toAvoid;
    @Nullable
    protected Path path;

    public FleeExplodingTntGoal(Monster mob, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.pathNav = mob.getNavigation();
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // The search box grows by maxDist sideways but only 3 up and down, and the filter then
        // keeps TNT within a sphere of radius maxDist; min by squared distance picks the nearest
        // one.
        toAvoid = mob.level().getEntitiesOfClass(PrimedTnt.class, mob.getBoundingBox().inflate(maxDist, 3.0D, maxDist),
                        tnt -> tnt.distanceToSqr(mob) <= maxDist * maxDist)
                .stream().min(Comparator.comparingDouble(tnt -> tnt.distanceToSqr(mob))).orElse(null);
        if (toAvoid == null)
            return false;
        // Looks up to 16 blocks sideways and 7 vertically for a spot away from the TNT; null means
        // no spot was found.
        Vec3 pos = DefaultRandomPos.getPosAway(mob, 16, 7, toAvoid.position());
        // The chosen point must lie farther from the TNT than the mob is now.
        if (pos == null || toAvoid.distanceToSqr(pos) < toAvoid.distanceToSqr(mob))
            return false;
        // An accuracy of 0 asks for a path that reaches the chosen point itself.
        path = pathNav.createPath(pos.x, pos.y, pos.z, 0);
        return path != null;
    }

    @Override
    public boolean canContinueToUse() {
        return !pathNav.isDone();
    }

    @Override
    public void start() {
        pathNav.moveTo(path, walkSpeedModifier);
    }

    @Override
    public void stop() {
        toAvoid = null;
    }

    @Override
    public void tick() {
        mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0D ? sprintSpeedModifier : walkSpeedModifier);
    }
}
