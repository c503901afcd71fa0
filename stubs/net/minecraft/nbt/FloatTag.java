// Stand-in for Minecraft's FloatTag.
package net.minecraft.nbt;
public class FloatTag extends NumericTag {
	private FloatTag(float v) { super(5, v); }
	public static FloatTag valueOf(float v) { return new FloatTag(v); }
}
