/*
 * Pins local difficulty. The effective difficulty calculation returns 6.75 whatever the world
 * difficulty, level time, chunk inhabited time or moon factor, and the special multiplier returns
 * 1.0.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DifficultyInstance.class)
public class DifficultyInstanceMixin {

	@Inject(at = @At("HEAD"), method = "calculateDifficulty(Lnet/minecraft/world/Difficulty;JJF)F", cancellable = true)
	private void calculateDifficulty(Difficulty pDifficulty, long pLevelTime, long pChunkInhabitedTime, float pMoonPhaseFactor, CallbackInfoReturnable<Float> info) {
		// Both hooks set a value at HEAD, which cancels the method, so vanilla's formula never
		// runs.
		info.setReturnValue(6.75F);
	}

	@Inject(at = @At("HEAD"), method = "getSpecialMultiplier", cancellable = true)
	public void getSpecialMultiplier(CallbackInfoReturnable<Float> info) {
		info.setReturnValue(1.0F);
	}
}
