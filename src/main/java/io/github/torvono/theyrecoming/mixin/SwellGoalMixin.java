/*
 * Wraps the creeper swell goal so a creeper that cannot be baited keeps swelling. A baitable
 * creeper instead reports each time it stops swelling, and the vanilla tick still runs after that
 * for baitable creepers.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.CreeperTheyreComingAccessor;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SwellGoal.class)
public class SwellGoalMixin {
    @Shadow
    private Creeper creeper;
    @Shadow
    @Nullable
    private LivingEntity target;

    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tick(CallbackInfo info) {
        CreeperTheyreComingAccessor accessor = ((CreeperTheyreComingAccessor) creeper);
        if(!accessor.canBait()) {
            creeper.setSwellDir(1);
            info.cancel();
        } else {
            // This runs before the vanilla tick, so it compares against the previous tick: if
            // hadSwelling is true and the direction is now -1, baited() is called once and the
            // flag then turns false.
            if (accessor.hadSwelling() && creeper.getSwellDir() <= 0) {
                accessor.baited();
            }

            accessor.setHadSwelling(creeper.getSwellDir() > 0);
        }
    }
}
