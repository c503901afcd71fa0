// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;
	private final HolderLookup.Provider registries;
	public DimensionDataStorage(Path dataFolder, HolderLookup.Provider registries) { this.dataFolder = dataFolder; this.registries = registries; }
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = dataFolder.resolve(n + ".dat");
			try {
				// The factory's DataFixTypes is ignored, so stored data is never upgraded, unlike
				// Minecraft.
				return Files.exists(file) ? factory.deserializer().apply(NbtIo.readCompressed(file).getCompound("data"), registries) : factory.constructor().get();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
	}
	public void save() throws IOException { for (var e : cache.entrySet()) e.getValue().save(dataFolder.resolve(e.getKey() + ".dat"), registries); }
}
