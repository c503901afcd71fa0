// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();
	public byte getId() { return TAG_COMPOUND; }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public Tag put(String k, Tag t) { return tags.put(k, t); }
	public void putByte(String k, byte v) { put(k, new NumericTag(1, v)); }
	public void putShort(String k, short v) { put(k, new NumericTag(2, v)); }
	public void putInt(String k, int v) { put(k, new NumericTag(3, v)); }
	public void putLong(String k, long v) { put(k, new NumericTag(4, v)); }
	public void putFloat(String k, float v) { put(k, FloatTag.valueOf(v)); }
	public void putString(String k, String v) { put(k, StringTag.valueOf(v)); }
	public void putBoolean(String k, boolean v) { putByte(k, (byte) (v ? 1 : 0)); }
	/**
	 * UUIDs are stored as strings here, whereas Minecraft stores them as four-int arrays; hasUUID
	 * checks for that string form.
	 */
	public void putUUID(String k, UUID v) { putString(k, v.toString()); }
	public Tag get(String k) { return tags.get(k); }
	private byte getTagType(String k) { Tag t = tags.get(k); return t == null ? 0 : t.getId(); }
	public boolean contains(String k) { return tags.containsKey(k); }
	public boolean contains(String k, int type) { int t = getTagType(k); return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE; }
	public boolean hasUUID(String k) { return contains(k, TAG_STRING); }
	private NumericTag num(String k) { return tags.get(k) instanceof NumericTag n ? n : new NumericTag(1, 0); }
	public byte getByte(String k) { return num(k).getAsByte(); }
	public short getShort(String k) { return num(k).getAsShort(); }
	public int getInt(String k) { return num(k).getAsInt(); }
	public long getLong(String k) { return num(k).getAsLong(); }
	public float getFloat(String k) { return num(k).getAsFloat(); }
	public boolean getBoolean(String k) { return getByte(k) != 0; }
	public String getString(String k) { return contains(k, TAG_STRING) ? tags.get(k).getAsString() : ""; }
	public UUID getUUID(String k) { return UUID.fromString(getString(k)); }
	public CompoundTag getCompound(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String k, int type) { return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag(); }
	public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v.copy())); return c; }
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(StringTag.quote(k)).append(':').append(v));
		return b.append('}').toString();
	}
}
