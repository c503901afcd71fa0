// Stand-in for Minecraft's DoorInteractGoal.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
/**
 * Lacks Minecraft's pass-through tracking, so continuing re-runs canUse.
 */
public abstract class DoorInteractGoal extends Goal {
	protected Mob mob;
	protected BlockPos doorPos = BlockPos.ZERO;
	protected boolean hasDoor;
	public DoorInteractGoal(Mob mob) { this.mob = mob; }
	protected boolean isOpen() {
		BlockState s = mob.level().getBlockState(doorPos);
		if (!(s.getBlock() instanceof DoorBlock)) hasDoor = false;
		return hasDoor && s.getValue(DoorBlock.OPEN);
	}
	/**
	 * Omits Minecraft's ground-navigation check.
	 */
	public boolean canUse() {
		Path path = mob.getNavigation().getPath();
		if (!mob.horizontalCollision || path == null || path.isDone() || !mob.getNavigation().canOpenDoors()) return false;
		for (int i = 0; i < Math.min(path.getNextNodeIndex() + 2, path.getNodeCount()); i++) {
			doorPos = path.getNodePos(i).above();
			if (mob.distanceToSqr(doorPos.getX(), mob.getY(), doorPos.getZ()) <= 2.25 && (hasDoor = DoorBlock.isWoodenDoor(mob.level(), doorPos))) return true;
		}
		doorPos = mob.blockPosition().above();
		return hasDoor = DoorBlock.isWoodenDoor(mob.level(), doorPos);
	}
}
