// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;
import java.io.*;
import java.nio.file.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.*;
public abstract class SavedData {
	private boolean dirty;
	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);
	public void setDirty() { dirty = true; }
	public void save(Path file, HolderLookup.Provider registries) throws IOException {
		if (!dirty) return;
		CompoundTag tag = new CompoundTag();
		// Unlike Minecraft, stores no DataVersion beside the data tag.
		tag.put("data", save(new CompoundTag(), registries));
		NbtIo.writeCompressed(tag, file);
		dirty = false;
	}
	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type) {
	}
}
