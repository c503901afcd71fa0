/*
 * Keeps the phantom's sweep attack goal from starting while the phantom both targets a player and
 * carries passengers; in every other case vanilla canUse decides.
 */
package io.github.torvono.theyrecoming.mixin;

import java.lang.reflect.Field;

import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.entity.monster.Phantom$PhantomSweepAttackGoal")
public class PhantomSweepAttackGoalMixin {
    @Inject(at = @At("HEAD"), method = "canUse", cancellable = true)
    public void canUse(CallbackInfoReturnable<Boolean> info) {
        try {
            // The goal is an inner class, so its owning Phantom is read through the this$0 field
            // by reflection; on any failure the trace is printed and vanilla canUse runs.
            Field phantomField = this.getClass().getDeclaredField("this$0");
            phantomField.setAccessible(true);
            Phantom phantom = (Phantom) phantomField.get(this);
            if(phantom.getTarget() instanceof Player && !phantom.getPassengers().isEmpty()) {
                info.setReturnValue(false);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
