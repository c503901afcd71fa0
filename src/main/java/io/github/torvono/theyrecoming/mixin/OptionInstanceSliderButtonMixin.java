/*
 * Gives the gamma slider a fixed grey "minimum" label and a tooltip saying it is disabled. This
 * keeps the screen in line with the gamma value that OptionInstanceMixin pins to 0. The slider's
 * option and its caption are reached through the two accessor mixins.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OptionInstance.OptionInstanceSliderButton.class)
public class OptionInstanceSliderButtonMixin {
    @Inject(at = @At("HEAD"), method = "updateMessage",cancellable = true)
    protected void updateMessage(CallbackInfo info){
        // For the gamma slider the vanilla label refresh is skipped and replaced; other sliders
        // run unchanged.
        if(isGamma((OptionInstance.OptionInstanceSliderButton) ((Object) this))) {
            info.cancel();
            AbstractWidget button = (AbstractWidget) ((Object) this);
            // The generic value label is cast to MutableComponent so it can be styled grey.
            button.setMessage(((MutableComponent) Options.genericValueLabel(Component.translatable("options.gamma"), Component.translatable("options.gamma.min"))).withStyle(ChatFormatting.GRAY));
            button.setTooltip(Tooltip.create(Component.translatable("options.gamma.disabled")));
        }
    }

    /**
     * Finds gamma by the translation key on the caption of the slider's option; a caption that is
     * not translatable never counts as gamma.
     */
    private static boolean isGamma(OptionInstance.OptionInstanceSliderButton optionInstanceSliderButton) {
        OptionInstance optionInstance = ((OptionInstanceSliderButtonAccessor) (Object) optionInstanceSliderButton).getInstance();
        if(((OptionInstanceAccessor) (Object) optionInstance).getCaption().getContents() instanceof TranslatableContents contents){
            return contents.getKey() == "options.gamma";
        }
        return false;
    }
}
