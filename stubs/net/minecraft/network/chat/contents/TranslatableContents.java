// Stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;
import java.util.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.*;
public class TranslatableContents implements ComponentContents {
	private final String key;
	private final Object[] args;
	public TranslatableContents(String key, Object[] args) { this.key = key; this.args = args; }
	public String getKey() { return key; }
	public String text() {
		String format = Language.getInstance().getOrDefault(key);
		Object[] a = new Object[args.length];
		for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			// Uses String.format, not Minecraft's own %s placeholder parsing.
			return String.format(Locale.ROOT, format, a);
		} catch (IllegalFormatException e) {
			return format;
		}
	}
}
