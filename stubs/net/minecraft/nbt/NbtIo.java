// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;
import com.mojang.brigadier.exceptions.*;
import java.io.*;
import java.nio.file.*;
public class NbtIo {
	/**
	 * Writes plain SNBT text, not gzip-compressed binary NBT as Minecraft does.
	 */
	public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
		Files.createDirectories(path.toAbsolutePath().getParent());
		Files.writeString(path, tag.toString());
	}
	public static CompoundTag readCompressed(Path path) throws IOException {
		try {
			return TagParser.parseTag(Files.readString(path));
		} catch (CommandSyntaxException e) {
			throw new IOException(path + ": " + e.getMessage());
		}
	}
}
