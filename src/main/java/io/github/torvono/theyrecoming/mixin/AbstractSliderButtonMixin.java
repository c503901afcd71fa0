/*
 * Freezes the video options brightness (gamma) slider. Before a slider stores a new value or
 * handles a mouse release, both hooks ask isGamma whether the button wraps the gamma option. If it
 * does, they cancel the original method; other sliders run unchanged.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AbstractSliderButton.class)
public class AbstractSliderButtonMixin {

	@Inject(at = @At("HEAD"), method = "setValue", cancellable = true)
	private void setValue(double pValue, CallbackInfo info) {
		// The instanceof test runs first so the accessor casts in isGamma only reach option-backed
		// sliders, which are the ones that wrap an OptionInstance.
		if ((Object) this instanceof OptionInstance.OptionInstanceSliderButton && isGamma((OptionInstance.OptionInstanceSliderButton) (Object) this)) {
			info.cancel();
		}
	}
	
	@Inject(at = @At("HEAD"), method = "onRelease", cancellable = true)
	public void onRelease(double pMouseX, double pMouseY, CallbackInfo info) {
		if ((Object) this instanceof OptionInstance.OptionInstanceSliderButton && isGamma((OptionInstance.OptionInstanceSliderButton) (Object) this)) {
			info.cancel();
		}
	}
	
	@SuppressWarnings("unchecked")
	private static boolean isGamma(OptionInstance.OptionInstanceSliderButton optionInstanceSliderButton) {
		// Goes from the button to its OptionInstance, then to that option's caption. Only a
		// translatable caption whose key is options.gamma counts; a literal caption returns false.
		if (((OptionInstanceAccessor<Double>) ((OptionInstanceSliderButtonAccessor) (Object) optionInstanceSliderButton).getInstance()).getCaption()
				.getContents() instanceof TranslatableContents translatableContents && translatableContents.getKey() == "options.gamma") {
			return true;
		}
		return false;
	}
}
