// Stand-in for Minecraft's WidgetSprites.
package net.minecraft.client.gui.components;
import net.minecraft.resources.*;
public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused, ResourceLocation disabledFocused) {
	public WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) { this(enabled, enabled, enabledFocused, enabledFocused); }
	public ResourceLocation get(boolean isEnabled, boolean isFocused) { return isEnabled ? (isFocused ? enabledFocused : enabled) : (isFocused ? disabledFocused : disabled); }
}
