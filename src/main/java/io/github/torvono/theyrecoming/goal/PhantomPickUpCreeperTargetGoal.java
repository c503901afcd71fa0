/*
 * Chooses a creeper as the phantom's target once the phantom spawned at or above the configured
 * difficulty and carries fewer creepers than the configured limit. Scans are spaced by a
 * countdown; each scan looks for creepers that ride nothing inside a box grown 32 blocks sideways
 * and 64 up and down, and targets the highest one. The goal keeps running while that creeper stays
 * unridden and attackable.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import io.github.torvono.theyrecoming.config.ConfigAccessor;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomPickUpCreeperTargetGoal extends Goal {

    private Phantom phantom;
    private int minDif, maxCreepers;

    /**
     * The 64-block range and the passenger filter drop creepers already riding something before
     * the list is built.
     */
    private final TargetingConditions attackTargeting = TargetingConditions.forNonCombat().range(64).selector(livingEntity -> !livingEntity.isPassenger());

    /**
     * The first scan waits reducedTickDelay(20) calls and later scans wait reducedTickDelay(60).
     */
    private int nextScanTick = reducedTickDelay(20);

    public PhantomPickUpCreeperTargetGoal(Phantom phantom) {
        this.phantom = phantom;

        this.minDif = ConfigAccessor.getConfig().getPhantomCreeperMinDifficulty();
        this.maxCreepers = ConfigAccessor.getConfig().getPhantomStackCreeperLimit();
    }

    @Override
    public boolean canUse() {

        // BEGIN EARLY RET
        if (((MonsterTheyreComingAccessor)phantom).getDifficultyAtSpawn() < minDif) {
            return false;
        }

        // Counts creepers anywhere in the phantom's passenger stack: with a limit of 3 and two
        // creepers aboard it still scans, with three it stops.
        if(phantom.getSelfAndPassengers().filter(Creeper.class::isInstance).count() >= maxCreepers)
            return false;

        // The countdown only drops on calls that get past the difficulty and limit checks.
        if (this.nextScanTick > 0) {
            --this.nextScanTick;
            return false;
        } else {
            this.nextScanTick = reducedTickDelay(60);
        }
        // END EARLY RET

        List<Creeper> targets = phantom.level().getNearbyEntities(Creeper.class, attackTargeting, phantom, phantom.getBoundingBox().inflate(32, 64, 32));

        if(!targets.isEmpty()) {
            // Sorted by Y from highest to lowest, so the topmost free creeper is chosen.
            targets.sort(Comparator.comparing((Creeper creeper) -> creeper.getY()).reversed());

            for(Creeper creeper : targets) {
                if(creeper.isPassenger()) continue;

                phantom.setTarget(creeper);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = phantom.getTarget();

        // The goal ends as soon as the creeper is mounted or can no longer be attacked under the
        // default conditions.
        return target != null && !target.isPassenger() && phantom.canAttack(target, TargetingConditions.DEFAULT);
    }
}
