// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
public class MutableComponent implements Component {
	private final ComponentContents contents;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	public MutableComponent(ComponentContents contents) { this.contents = contents; }
	public ComponentContents getContents() { return contents; }
	public Style getStyle() { return style; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent append(Component c) { siblings.add(c); return this; }
	public MutableComponent append(String s) { return append(Component.literal(s)); }
	public MutableComponent withStyle(ChatFormatting... fs) { for (ChatFormatting f : fs) style = style.applyFormat(f); return this; }
	/**
	 * Gives the plain text here, where Minecraft prints a debug form.
	 */
	public String toString() { return getString(); }
}
