package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(NearestAttackableTargetGoal.class)
public interface NearestAttackableTargetGoalAccessor {
    /**
     * Read access to the class of entity the goal looks for.
     */
    @Accessor("targetType")
    Class<?> getTargetType();
}
