package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.DoorInteractGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Door breaking goals always see the door as closed
@Mixin(value = DoorInteractGoal.class)
public class DoorInteractGoalMixin {

	/**
	 * Reads the real result at TAIL. Only an open door seen by a BreakDoorGoal is reported as
	 * closed; other door goals keep the true state.
	 */
	@Inject(at = @At("TAIL"), method = "isOpen", cancellable = true)
	protected void isOpen(CallbackInfoReturnable<Boolean> info) {
		if (info.getReturnValue() && (Object) this instanceof BreakDoorGoal) {
			info.setReturnValue(false);
			info.cancel();
		}
	}
}
