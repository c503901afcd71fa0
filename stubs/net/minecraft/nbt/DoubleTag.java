// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;
public class DoubleTag extends NumericTag {
	private DoubleTag(double v) { super(6, v); }
	public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
}
