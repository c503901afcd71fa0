// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.pathfinder.*;
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private Path path;
	private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;
	private long lastCanUseCheck;
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob; this.speedModifier = speedModifier; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}
	public boolean canUse() {
		if (mob.level().getGameTime() - lastCanUseCheck < 20L) return false;
		lastCanUseCheck = mob.level().getGameTime();
		LivingEntity target = mob.getTarget();
		if (target == null || !target.isAlive()) return false;
		path = mob.getNavigation().createPath(target, 0);
		return path != null || mob.isWithinMeleeAttackRange(target);
	}
	/**
	 * Skips Minecraft's home-restriction check and its end of the chase for creative-mode players.
	 */
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && (followingTargetEvenIfNotSeen ? !target.isSpectator() : !mob.getNavigation().isDone());
	}
	public void start() {
		mob.getNavigation().moveTo(path, speedModifier);
		ticksUntilNextPathRecalculation = ticksUntilNextAttack = 0;
	}
	public void stop() {
		if (mob.getTarget() != null && mob.getTarget().isSpectator()) mob.setTarget(null);
		mob.getNavigation().stop();
	}
	public boolean requiresUpdateEveryTick() { return true; }
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null) return;
		// Unlike Minecraft, there is no look-at and no extra delay for far targets, and the
		// counters go below zero.
		if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || mob.hasLineOfSight(target))) {
			ticksUntilNextPathRecalculation = adjustedTickDelay(4 + mob.getRandom().nextInt(7) + (mob.getNavigation().moveTo(target, speedModifier) ? 0 : 15));
		}
		if (--ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(target) && mob.hasLineOfSight(target)) {
			ticksUntilNextAttack = adjustedTickDelay(20);
			mob.doHurtTarget(target);
		}
	}
}
