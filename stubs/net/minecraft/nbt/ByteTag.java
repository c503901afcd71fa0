// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;
public class ByteTag extends NumericTag {
	private ByteTag(byte v) { super(1, v); }
	public static ByteTag valueOf(byte v) { return new ByteTag(v); }
}
