// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.forCombat().ignoreLineOfSight();
	private int timestamp;
	public HurtByTargetGoal(PathfinderMob mob) { super(mob, true); setFlags(EnumSet.of(Flag.TARGET)); }
	/**
	 * No ignore list, universal-anger rule or alerting of allies, unlike Minecraft.
	 */
	public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(mob.getLastHurtByMob(), HURT_BY_TARGETING); }
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		targetMob = mob.getTarget();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		super.start();
	}
}
