/*
 * Hides the recipe book. Render is cancelled at its start so nothing is drawn, and
 * isOffsetNextToMainGUI always returns false so the book never reports itself as placed beside the
 * main screen.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RecipeBookComponent.class)
public class RecipeBookComponentMixin {
    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo info) {
            // Cancelling at HEAD skips the whole vanilla render body.
            info.cancel();
    }

    @Inject(at = @At("HEAD"), method = "isOffsetNextToMainGUI", cancellable = true)
    private void isOffsetNextToMainGUI(CallbackInfoReturnable<Boolean> info) {
        info.setReturnValue(false);
    }
}
