// Stand-in for Minecraft's WidgetSprites.
package net.minecraft.client.gui.components;
import net.minecraft.resources.*;
public record WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
	/**
	 * isEnabled ignored, unlike Minecraft.
	 */
	public ResourceLocation get(boolean isEnabled, boolean isFocused) { return isFocused ? enabledFocused : enabled; }
}
