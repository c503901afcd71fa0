/*
 * Stops the SleepInBed brain behaviour while the saved phase is 1, blocking both its start
 * condition and its continue check. In any other phase the vanilla checks run. Both hooks look up
 * the saved data through the level's server on every call.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.SleepInBed;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SleepInBed.class)

public class SleepInBedMixin {
    @Inject(at = @At("HEAD"), method = "checkExtraStartConditions", cancellable = true)
    protected void checkExtraStartConditions(ServerLevel pLevel, LivingEntity pOwner, CallbackInfoReturnable<Boolean> info) {
        if(TheyreComingSavedData.getTheyreComingSavedData(pLevel.getServer()).getPhase() == 1) {
            // Cancelling at HEAD returns before the vanilla condition is evaluated.
            info.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "canStillUse", cancellable = true)
    protected void canStillUse(ServerLevel pLevel, LivingEntity pEntity, long pGameTime, CallbackInfoReturnable<Boolean> info) {
        if(TheyreComingSavedData.getTheyreComingSavedData(pLevel.getServer()).getPhase() == 1) {
            info.cancel();
        }
    }
}
