/*
 * Makes the world creation screen always report HARD difficulty, returning before the vanilla
 * getter runs so the stored selection is never read.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldCreationUiState.class)
public class WorldCreationUiStateMixin {
    @Inject(at = @At("HEAD"), method = "getDifficulty", cancellable = true)
    public void getDifficulty(CallbackInfoReturnable<Difficulty> info) {
        info.setReturnValue(Difficulty.HARD);
    }
}
