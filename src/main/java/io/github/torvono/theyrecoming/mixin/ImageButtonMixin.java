/*
 * Hides any image button whose sprite set is the recipe book button's, by skipping its drawing
 * before anything is rendered.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ImageButton.class)
public class ImageButtonMixin {
	@Shadow protected WidgetSprites sprites;

	@Inject(at = @At("HEAD"), method = "renderWidget", cancellable = true)
	public void renderWidget(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo info) {
		// An identity check against the shared sprite constant; only drawing is cancelled, so the
		// widget itself is otherwise unchanged.
		if (this.sprites == RecipeBookComponent.RECIPE_BUTTON_SPRITES) {
			info.cancel();
		}
	}
}
