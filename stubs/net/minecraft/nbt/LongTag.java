// Stand-in for Minecraft's LongTag.
package net.minecraft.nbt;
public class LongTag extends NumericTag {
	private LongTag(long v) { super(4, v); }
	public static LongTag valueOf(long v) { return new LongTag(v); }
}
