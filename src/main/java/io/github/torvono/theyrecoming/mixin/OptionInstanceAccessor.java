/*
 * Exposes the private caption of an OptionInstance, so the slider mixin can tell which option a
 * button belongs to.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin({OptionInstance.class})
public interface OptionInstanceAccessor<T> {
    @Accessor
    Component getCaption();
    }
