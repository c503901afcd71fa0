// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;
import java.io.*;
import java.nio.file.*;
public enum FMLPaths {
	/**
	 * Only CONFIGDIR exists here, while Forge's FMLPaths has several more.
	 */
	CONFIGDIR;
	private Path path;
	public static void loadAbsolutePaths(Path root) throws IOException { CONFIGDIR.path = Files.createDirectories(root.resolve("config").toAbsolutePath().normalize()); }
	public Path get() { return path; }
}
