// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;
public class StringTag implements Tag {
	private final String value;
	private StringTag(String value) { this.value = value; }
	public static StringTag valueOf(String value) { return new StringTag(value); }
	public byte getId() { return TAG_STRING; }
	public Tag copy() { return this; }
	public String getAsString() { return value; }
	public String toString() { return quote(value); }
	/**
	 * Always uses double quotes here; Minecraft may pick single quotes.
	 */
	static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
