// Stand-in for Minecraft's Mth.
package net.minecraft.util;
public class Mth {
	public static int floor(double d) { return (int) Math.floor(d); }
	/**
	 * Exact here; Minecraft's Mth.cos reads a lookup table.
	 */
	public static float cos(float f) { return (float) Math.cos(f); }
	public static int clamp(int v, int lo, int hi) { return Math.min(Math.max(v, lo), hi); }
	public static float clamp(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
	public static double clamp(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
	public static double frac(double d) { return d - Math.floor(d); }
	public static int randomBetweenInclusive(RandomSource random, int min, int max) { return random.nextInt(max - min + 1) + min; }
}
