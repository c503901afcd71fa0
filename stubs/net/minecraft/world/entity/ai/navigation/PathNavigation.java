// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	protected Path path;
	protected double speedModifier;
	private boolean canOpenDoors;
	public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
	public void setCanOpenDoors(boolean b) { canOpenDoors = b; }
	public boolean canOpenDoors() { return canOpenDoors; }
	public void setSpeedModifier(double speed) { speedModifier = speed; }
	public Path createPath(BlockPos target, int accuracy) {
		if (path != null && !path.isDone() && target.equals(path.getTarget())) return path;
		float range = (float) mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		return new PathFinder((int) (range * 16), canOpenDoors).findPath(level, mob, target, range, accuracy);
	}
	public Path createPath(double x, double y, double z, int accuracy) { return createPath(BlockPos.containing(x, y, z), accuracy); }
	public Path createPath(Entity e, int accuracy) { return createPath(e.blockPosition(), accuracy); }
	public boolean moveTo(double x, double y, double z, double speed) { return moveTo(createPath(x, y, z, 1), speed); }
	public boolean moveTo(Entity e, double speed) { return moveTo(createPath(e, 1), speed); }
	/**
	 * Any non-null path counts as success; Minecraft returns false for a finished or empty path.
	 */
	public boolean moveTo(Path p, double speed) {
		path = p;
		speedModifier = speed;
		return p != null;
	}
	public Path getPath() { return path; }
	public void stop() { path = null; }
	public boolean isDone() { return path == null || path.isDone(); }
	/**
	 * Steers by setting yaw and velocity directly, with no stuck detection; Minecraft drives the
	 * mob's move control.
	 */
	public void tick() {
		if (isDone() || mob.isPassenger()) return;
		BlockPos n = path.getNodePos(path.getNextNodeIndex());
		double dx = n.getX() + 0.5 - mob.getX(), dz = n.getZ() + 0.5 - mob.getZ(), d = Math.sqrt(dx * dx + dz * dz);
		float w = mob.getBbWidth();
		if (d < (w > 0.75F ? w / 2 : 0.75F - w / 2) && Math.abs(mob.getY() - n.getY()) < 1) path.advance();
		if (isDone() || d < 1.0E-4) return;
		double step = Math.min(d, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier * 1.6);
		mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		mob.setDeltaMovement(dx / d * step, n.getY() > mob.getY() + 0.5 && mob.onGround() ? 0.42 : mob.getDeltaMovement().y, dz / d * step);
	}
}
