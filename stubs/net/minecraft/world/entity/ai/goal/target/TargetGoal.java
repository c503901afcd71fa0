// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	private int unseenTicks;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }
	public boolean canContinueToUse() {
		LivingEntity t = mob.getTarget();
		if (t == null) t = targetMob;
		// No same-team check here; Minecraft drops a target on the mob's own team.
		if (t == null || !mob.canAttack(t)) return false;
		double d = getFollowDistance();
		if (mob.distanceToSqr(t) > d * d) return false;
		if (mustSee) {
			if (mob.hasLineOfSight(t)) unseenTicks = 0;
			else if (++unseenTicks > reducedTickDelay(unseenMemoryTicks)) return false;
		}
		mob.setTarget(t);
		return true;
	}
	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	public void start() { unseenTicks = 0; }
	public void stop() { mob.setTarget(null); targetMob = null; }
	/**
	 * Skips Minecraft's home-restriction and reachability checks.
	 */
	protected boolean canAttack(LivingEntity t, TargetingConditions conditions) { return t != null && conditions.test(mob, t); }
}
