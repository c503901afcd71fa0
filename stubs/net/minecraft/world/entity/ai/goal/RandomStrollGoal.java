// Stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected double wantedX, wantedY, wantedZ;
	protected final double speedModifier;
	protected int interval = 120;
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Flag.MOVE));
	}
	/**
	 * Omits Minecraft's refusal once the mob has been idle 100 ticks, and its forced trigger.
	 */
	public boolean canUse() {
		if (mob.hasControllingPassenger() || mob.getRandom().nextInt(reducedTickDelay(interval)) != 0) return false;
		Vec3 v = DefaultRandomPos.getPos(mob, 10, 7);
		if (v == null) return false;
		wantedX = v.x;
		wantedY = v.y;
		wantedZ = v.z;
		return true;
	}
	public boolean canContinueToUse() { return !mob.getNavigation().isDone() && !mob.hasControllingPassenger(); }
	public void start() { mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier); }
	public void stop() { mob.getNavigation().stop(); }
}
