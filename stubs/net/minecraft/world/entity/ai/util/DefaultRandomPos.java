// Stand-in for Minecraft's DefaultRandomPos.
package net.minecraft.world.entity.ai.util;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
public class DefaultRandomPos {
	public static Vec3 getPos(PathfinderMob mob, int radius, int vertical) { return pick(mob, radius, vertical, null); }
	public static Vec3 getPosAway(PathfinderMob mob, int radius, int vertical, Vec3 awayFrom) { return pick(mob, radius, vertical, mob.position().subtract(awayFrom)); }
	/**
	 * Takes the first try within height range; Minecraft scores ten tries and rejects water or
	 * restricted spots.
	 */
	private static Vec3 pick(PathfinderMob mob, int radius, int vertical, Vec3 direction) {
		RandomSource r = mob.getRandom();
		for (int i = 0; i < 10; i++) {
			double angle = direction == null ? r.nextDouble() * Math.PI * 2 : Math.atan2(direction.z, direction.x) + (r.nextDouble() - 0.5) * Math.PI;
			double d = 1 + r.nextInt(radius);
			BlockPos ground = mob.level().getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, BlockPos.containing(mob.getX() + Math.cos(angle) * d, mob.getY(), mob.getZ() + Math.sin(angle) * d));
			if (Math.abs(ground.getY() - mob.getY()) <= vertical) return Vec3.atBottomCenterOf(ground);
		}
		return null;
	}
}
