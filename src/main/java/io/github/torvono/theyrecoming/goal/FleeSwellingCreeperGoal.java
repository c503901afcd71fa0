package io.github.torvono.theyrecoming.goal;

import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;

/**
 * Runs from a creeper that is swelling within maxDist, walking at first and sprinting once it is
 * closer than 7 blocks.
 */
public class FleeSwellingCreeperGoal extends AvoidEntityGoal<Creeper> {

    public FleeSwellingCreeperGoal(Monster mob, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        super(mob, Creeper.class, livingEntity -> ((Creeper) livingEntity).getSwellDir() > 0, maxDist, walkSpeedModifier, sprintSpeedModifier, livingEntity -> !livingEntity.isSpectator());
    }
}
