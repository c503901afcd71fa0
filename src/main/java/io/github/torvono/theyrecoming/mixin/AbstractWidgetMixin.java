/*
 * Locks difficulty cycle buttons and mutes some clicks. A CycleButton whose value is a Difficulty
 * is deactivated after widget construction, and deactivated again when its tooltip is set. Its
 * click sound is suppressed, and so is the click sound of image buttons using the recipe book
 * sprites. CycleButtonMixin blocks the value change and ButtonMixin blocks the recipe book press.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractWidget.class)
public class AbstractWidgetMixin {

	@Shadow
	public boolean active;

	@Inject(at = @At("TAIL"), method = "<init>")
	public void init(int pX, int pY, int pWidth, int pHeight, Component pMessage, CallbackInfo info) {
		if ((Object) this instanceof CycleButton<?>) {
			CycleButton<?> cycleButton = (CycleButton<?>) (Object) this;
			Object value = cycleButton.getValue();
			if (value instanceof Difficulty) {
				// Setting the shadowed field on the base widget turns off input for that button.
				active = false;
			}
		}
	}

	@Inject(at = @At("HEAD"), method = "setTooltip", cancellable = true)
	public void setTooltip(Tooltip pTooltip, CallbackInfo info) {
		if ((Object) this instanceof CycleButton<?>) {
			CycleButton<?> cycleButton = (CycleButton<?>) (Object) this;
			Object value = cycleButton.getValue();
			if (value instanceof Difficulty) {
				// Deactivating again here covers a button that holds a Difficulty when its tooltip
				// is set; cancelling leaves it with no tooltip.
				active = false;
				info.cancel();
			}
		}
	}

	@Inject(at = @At("HEAD"), method = "playDownSound", cancellable = true)
	public void playDownSound(SoundManager pHandler, CallbackInfo info) {
		if ((Object) this instanceof CycleButton<?>) {
			CycleButton<?> cycleButton = (CycleButton<?>) (Object) this;
			Object value = cycleButton.getValue();
			if (value instanceof Difficulty) {
				info.cancel();
			}
		}
		// This check is separate from the Difficulty check, so either one alone mutes the sound.
		// The sprite set is compared by identity with the recipe book's constant.
		if ((Object) this instanceof ImageButton
				&& ((ImageButtonAccessor) (Object) this).getSprites() == RecipeBookComponent.RECIPE_BUTTON_SPRITES) {
			info.cancel();
		}
	}
}
