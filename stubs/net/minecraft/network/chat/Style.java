// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;
import net.minecraft.*;
public class Style {
	public static final Style EMPTY = new Style(null);
	private final TextColor color;
	private Style(TextColor color) { this.color = color; }
	public TextColor getColor() { return color; }
	/**
	 * Non-color formats are dropped here, unlike Minecraft.
	 */
	public Style applyFormat(ChatFormatting f) { return f.isColor() ? new Style(TextColor.fromLegacyFormat(f)) : this; }
}
