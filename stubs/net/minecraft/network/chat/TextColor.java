// Stand-in for Minecraft's TextColor.
package net.minecraft.network.chat;
import net.minecraft.*;
public final class TextColor {
	private final String name;
	private TextColor(String name) { this.name = name; }
	public static TextColor fromLegacyFormat(ChatFormatting f) { return f.isColor() ? new TextColor(f.getName()) : null; }
	public String toString() { return name; }
}
