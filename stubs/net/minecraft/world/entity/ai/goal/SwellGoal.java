// Stand-in for Minecraft's SwellGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
public class SwellGoal extends Goal {
	private final Creeper creeper;
	private LivingEntity target;
	public SwellGoal(Creeper creeper) {
		this.creeper = creeper;
		setFlags(EnumSet.of(Flag.MOVE));
	}
	public boolean canUse() {
		LivingEntity t = creeper.getTarget();
		return creeper.getSwellDir() > 0 || t != null && creeper.distanceToSqr(t) < 9.0;
	}
	public void start() {
		creeper.getNavigation().stop();
		target = creeper.getTarget();
	}
	public void stop() { target = null; }
	public boolean requiresUpdateEveryTick() { return true; }
	public void tick() {
		// Checks sight directly, while Minecraft uses the mob's per-tick cached sensing.
		if (target == null || creeper.distanceToSqr(target) > 49.0 || !creeper.hasLineOfSight(target)) creeper.setSwellDir(-1);
		else creeper.setSwellDir(1);
	}
}
