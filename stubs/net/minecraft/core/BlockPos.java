// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;
import net.minecraft.util.*;
import net.minecraft.world.phys.*;
public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public static BlockPos containing(Vec3 v) { return containing(v.x, v.y, v.z); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
	public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
	public BlockPos above() { return above(1); }
	public BlockPos above(int n) { return offset(0, n, 0); }
	public BlockPos below() { return above(-1); }
	public Vec3 getCenter() { return Vec3.atCenterOf(this); }
	public BlockPos immutable() { return this; }
	public MutableBlockPos mutable() { return new MutableBlockPos(getX(), getY(), getZ()); }
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos setX(int x) { this.x = x; return this; }
		public MutableBlockPos setY(int y) { this.y = y; return this; }
		public MutableBlockPos setZ(int z) { this.z = z; return this; }
		public MutableBlockPos move(int dx, int dy, int dz) { x += dx; y += dy; z += dz; return this; }
		public BlockPos immutable() { return new BlockPos(x, y, z); }
	}
}
