// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;
public class IntTag extends NumericTag {
	private IntTag(int v) { super(3, v); }
	public static IntTag valueOf(int v) { return new IntTag(v); }
}
