/*
 * Widens the box that every nearest-attackable-target goal searches, so mobs notice targets a
 * little further out sideways and a good deal further above or below.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NearestAttackableTargetGoal.class)
public class NearestAttackableTargetGoalMixin<T extends LivingEntity> {
    @Inject(at = @At("TAIL"), method = "getTargetSearchArea", cancellable = true)
    protected void getTargetSearchArea(double pTargetDistance, CallbackInfoReturnable<AABB> info) {
        // inflate grows both sides of each axis: 1 block horizontally and 3 up and down, so the
        // box gains 2 in width and depth and 6 in height.
        info.setReturnValue(info.getReturnValue().inflate(1,3,1));
    }

}
