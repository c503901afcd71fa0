// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;
import net.minecraft.world.level.levelgen.*;
public interface RandomSource {
	int nextInt();
	int nextInt(int bound);
	long nextLong();
	boolean nextBoolean();
	float nextFloat();
	double nextDouble();
	default int nextInt(int origin, int bound) { return origin + nextInt(bound - origin); }
	static RandomSource create() { return new LegacyRandomSource(System.nanoTime()); }
	static RandomSource create(long seed) { return new LegacyRandomSource(seed); }
}
