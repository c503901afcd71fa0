// Stand-in for Minecraft's ShortTag.
package net.minecraft.nbt;
public class ShortTag extends NumericTag {
	private ShortTag(short v) { super(2, v); }
	public static ShortTag valueOf(short v) { return new ShortTag(v); }
}
