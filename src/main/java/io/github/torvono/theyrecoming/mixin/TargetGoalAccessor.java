/*
 * Exposes the mob field of TargetGoal as a generated getter, so code outside the goal can see
 * which mob owns it.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(TargetGoal.class)
public interface TargetGoalAccessor{
    @Accessor("mob")
    Mob getMob();
}
