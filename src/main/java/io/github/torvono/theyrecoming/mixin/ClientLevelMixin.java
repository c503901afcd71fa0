package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.TheyreComingClient;

import java.util.function.BooleanSupplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ClientLevel.class)
public abstract class ClientLevelMixin {

	// Rescales the vanilla sky darkness in the overworld, adds moonlight and applies fog darkness
	@Inject(at = @At("TAIL"), method = "getSkyDarken(F)F", cancellable = true)
	public void getSkyDarken(float pPartialTick, CallbackInfoReturnable<Float> info) {
		ClientLevel clientLevel = (ClientLevel) (Object) this;
		if (clientLevel.dimension() == Level.OVERWORLD) {
			float timeOfDay = clientLevel.getTimeOfDay(pPartialTick);
			// After the inversion below, daylight is 1 at noon (timeOfDay 0) and 0 at midnight
			// (timeOfDay 0.5).
			float daylight = 1.0F - (Mth.cos(timeOfDay * ((float) Math.PI * 2F)) * 2.0F + 0.2F);
			daylight = Mth.clamp(daylight, 0.0F, 1.0F);
			daylight = 1.0F - daylight;
			// factor out the vanilla base value:
			float newLight = Math.max((info.getReturnValueF() - 0.2F) / 0.8F, 0.0F);
			// add the moon brightness contribution:
			newLight = Math.clamp(newLight +
					Math.max(((clientLevel.getMoonBrightness() - daylight) * 0.2F - 0.05F) * 1.5F, 0.0F), 0.0F, 1.0F);
			// lastly, add in fog darkness:
			newLight *= Math.clamp(1.0F - (TheyreComingClient.Client.getFogAmount() * (1.0F - daylight)), 0.0F, 1.0F);
			// Examples: a full moon (brightness 1) at midnight adds (1 × 0.2 − 0.05) × 1.5 =
			// 0.225. A fog amount of 1 at midnight multiplies by 0, while at noon fog has no
			// effect.
			info.setReturnValue(newLight);
		}
	}

	/**
	 * Drives the mod's client-side state once per client level tick.
	 */
	@Inject(at = @At("TAIL"), method = "tick")
	public void tick(BooleanSupplier pHasTimeLeft, CallbackInfo info) {
		TheyreComingClient.Client.clientTick();
	}

}
