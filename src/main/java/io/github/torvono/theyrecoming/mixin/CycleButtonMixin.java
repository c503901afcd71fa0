/*
 * Blocks value changes on difficulty cycle buttons. When setValue is called and the button's
 * current value is a Difficulty, the button is deactivated and the call is cancelled, so the value
 * stays.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CycleButton.class)
public class CycleButtonMixin<T> {

	@Inject(at = @At("HEAD"), method = "setValue", cancellable = true)
	public void setValue(T pValue, CallbackInfo info) {
		if ((Object) this instanceof CycleButton<?>) {
			CycleButton<?> cycleButton = (CycleButton<?>) (Object) this;
			// The decision uses the current value, not pValue, so any button already showing a
			// Difficulty refuses every change.
			Object value = cycleButton.getValue();
			if (value instanceof Difficulty) {
				cycleButton.active = false;
				info.cancel();
			}
		}
	}
}
