/*
 * After any OptionInstance getter runs, its result is replaced with 0 when the option's caption is
 * the translatable gamma key. This pins brightness at its minimum, whatever the saved setting.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({OptionInstance.class})
public class OptionInstanceMixin {

    // The option's label, used here as its identity.
    @Shadow
    private Component caption;

    // Injected at the end, so the vanilla getter runs first and only its result is replaced; every
    // other option passes through unchanged.
    @Inject(at = @At("TAIL"), method = "get", cancellable = true)
    public void get(CallbackInfoReturnable<Double> info) {
        if (caption.getContents() instanceof TranslatableContents contents) {
            if (contents.getKey() == "options.gamma") {
                info.setReturnValue(0d);
            }
        }
    }
}
