// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;
import java.io.*;
import java.nio.file.*;
public enum FMLPaths {
	CONFIGDIR("config");
	private final String relative;
	private Path path;
	FMLPaths(String relative) { this.relative = relative; }
	public static void loadAbsolutePaths(Path root) {
		for (FMLPaths p : values()) {
			p.path = root.resolve(p.relative).toAbsolutePath().normalize();
			try {
				Files.createDirectories(p.path);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	public Path get() { return path; }
}
