/*
 * A nearest-attackable-target goal typed by Spider that passes its mob, target type and sight flag
 * straight to the parent constructor.
 */
package io.github.torvono.theyrecoming.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Spider;

public class SpiderTargetGoal extends NearestAttackableTargetGoal<Spider> {
    public SpiderTargetGoal(Mob mob, Class targetType, boolean mustSee) {
        super(mob, targetType, mustSee);
    }
}
