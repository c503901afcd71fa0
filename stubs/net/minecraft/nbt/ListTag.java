// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Tag> implements Tag {
	public byte getId() { return TAG_LIST; }
	public int getElementType() { return isEmpty() ? 0 : get(0).getId(); }
	public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * Reads any numeric tag here; Minecraft needs a float tag, else 0.
	 */
	public float getFloat(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsFloat() : 0; }
	public double getDouble(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }
	public ListTag copy() { ListTag l = new ListTag(); for (Tag t : this) l.add(t.copy()); return l; }
}
