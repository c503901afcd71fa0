// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;
public class NumericTag implements Tag {
	private final byte id;
	private final Number value;
	NumericTag(int id, Number value) { this.id = (byte) id; this.value = value; }
	public byte getId() { return id; }
	public byte getAsByte() { return value.byteValue(); }
	public short getAsShort() { return value.shortValue(); }
	public int getAsInt() { return value.intValue(); }
	public long getAsLong() { return value.longValue(); }
	public float getAsFloat() { return value.floatValue(); }
	public double getAsDouble() { return value.doubleValue(); }
	public Tag copy() { return this; }
	public String toString() { return value + (id == TAG_INT ? "" : " bs Lfd".substring(id, id + 1)); }
}
