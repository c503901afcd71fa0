/*
 * Swaps the vanilla moon texture for a blood moon texture whenever the client weather phase is 1,
 * by intercepting RenderSystem.setShaderTexture.
 */
package io.github.torvono.theyrecoming.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import io.github.torvono.theyrecoming.TheyreComing;
import io.github.torvono.theyrecoming.TheyreComingClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderSystem.class)
public class RenderSystemMixin {
    private static final ResourceLocation MOON_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
    private static final ResourceLocation RED_MOON_LOCATION = ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/environment/blood_moon_phases.png");
    @Inject(at = @At("HEAD"), method = "setShaderTexture(ILnet/minecraft/resources/ResourceLocation;)V", cancellable = true)
    private static void setShaderTexture(int pShaderTexture, ResourceLocation pTextureId, CallbackInfo info) {
        // Locations are compared by their string form; the red moon path never equals the vanilla
        // one, so the nested call below passes straight through instead of recursing again.
        if(pTextureId.toString().equals(MOON_LOCATION.toString()) && TheyreComingClient.Client.getClientWeatherPhase() == 1) {
            // Cancelling stops the original binding of the vanilla moon, leaving only the
            // replacement below.
            info.cancel();
            RenderSystem.setShaderTexture(pShaderTexture, RED_MOON_LOCATION);
        }
    }
}
