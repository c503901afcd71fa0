// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.network.chat.contents.*;
public interface Component {
	ComponentContents getContents();
	Style getStyle();
	List<Component> getSiblings();
	default String getString() {
		StringBuilder b = new StringBuilder(getContents().text());
		for (Component c : getSiblings()) b.append(c.getString());
		return b.toString();
	}
	static MutableComponent literal(String text) { return new MutableComponent(new PlainTextContents(text)); }
	static MutableComponent empty() { return literal(""); }
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
}
