// Stand-in for Minecraft's LegacyRandomSource.
package net.minecraft.world.level.levelgen;
import java.util.*;
import net.minecraft.util.*;
public class LegacyRandomSource implements RandomSource {
	private final Random random;
	public LegacyRandomSource(long seed) { random = new Random(seed); }
	public int nextInt(int bound) { return random.nextInt(bound); }
	public long nextLong() { return random.nextLong(); }
	public boolean nextBoolean() { return random.nextBoolean(); }
	public float nextFloat() { return random.nextFloat(); }
	public double nextDouble() { return random.nextDouble(); }
}
