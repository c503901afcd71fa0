/*
 * Exposes ImageButton's sprites field through a generated getter, so code outside the class can
 * read a button's sprite set.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ImageButton.class)
public interface ImageButtonAccessor {
	@Accessor("sprites")
	WidgetSprites getSprites();
}
