// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval;
	protected LivingEntity target;
	protected TargetingConditions targetConditions;
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }
	/**
	 * mustReach is ignored; in Minecraft it also requires a reachable path to the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = reducedTickDelay(randomInterval);
		setFlags(EnumSet.of(Flag.TARGET));
		targetConditions = TargetingConditions.forCombat().range(getFollowDistance()).selector(selector);
	}
	public boolean canUse() {
		if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
		findTarget();
		return target != null;
	}
	protected AABB getTargetSearchArea(double distance) { return mob.getBoundingBox().inflate(distance, 4.0, distance); }
	protected void findTarget() {
		if (targetType != Player.class) target = mob.level().getNearestEntity(mob.level().getEntitiesOfClass(targetType, getTargetSearchArea(getFollowDistance()), e -> true), targetConditions, mob, mob.getX(), mob.getEyeY(), mob.getZ());
		else target = mob.level().getNearestPlayer(targetConditions, mob, mob.getX(), mob.getEyeY(), mob.getZ());
	}
	public void start() { mob.setTarget(target); super.start(); }
}
