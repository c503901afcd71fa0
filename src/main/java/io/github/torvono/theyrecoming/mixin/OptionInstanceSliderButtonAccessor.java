/*
 * Exposes the OptionInstance behind a slider button, so the slider mixin can read that option's
 * caption.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.OptionInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OptionInstance.OptionInstanceSliderButton.class)
public interface OptionInstanceSliderButtonAccessor {
    @Accessor
    OptionInstance<Float> getInstance();
}
