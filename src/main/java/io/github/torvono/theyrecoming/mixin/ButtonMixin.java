/*
 * Makes the recipe book toggle inert. Pressing a Button that is an ImageButton using the recipe
 * book's sprite set is cancelled before its action runs. AbstractWidgetMixin mutes the same
 * button's click sound.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Button.class)
public class ButtonMixin {

    @Inject(at = @At("HEAD"), method = "onPress", cancellable = true)
    public void onPress(CallbackInfo info) {
        if ((Object) this instanceof ImageButton
                && ((ImageButtonAccessor) (Object) this).getSprites() == RecipeBookComponent.RECIPE_BUTTON_SPRITES) {
            info.cancel();
        }
    }
}
