// Stand-in for Minecraft's Vec3i.
package net.minecraft.core;
public class Vec3i {
	protected int x, y, z;
	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public double distSqr(Vec3i o) { double dx = x - o.getX(), dy = y - o.getY(), dz = z - o.getZ(); return dx * dx + dy * dy + dz * dz; }
	public boolean equals(Object o) { return o instanceof Vec3i v && v.getX() == x && v.getY() == y && v.getZ() == z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
	/**
	 * Gives plain x, y, z here, where Minecraft prints a labelled form.
	 */
	public String toString() { return x + ", " + y + ", " + z; }
}
