// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;
import net.minecraft.world.level.levelgen.*;
/**
 * Lacks Minecraft's setSeed and fork methods.
 */
public interface RandomSource {
	int nextInt(int bound);
	long nextLong();
	boolean nextBoolean();
	float nextFloat();
	double nextDouble();
	static RandomSource create() { return new LegacyRandomSource(System.nanoTime()); }
}
