// Stand-in for Minecraft's TargetingConditions.
package net.minecraft.world.entity.ai.targeting;
import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
public class TargetingConditions {
	public static final TargetingConditions DEFAULT = forCombat();
	private final boolean isCombat;
	private double range = -1.0;
	private boolean checkLineOfSight = true;
	private Predicate<LivingEntity> selector;
	private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }
	public static TargetingConditions forCombat() { return new TargetingConditions(true); }
	public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
	public TargetingConditions range(double d) { range = d; return this; }
	public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
	public TargetingConditions selector(Predicate<LivingEntity> p) { selector = p; return this; }
	public boolean test(LivingEntity tester, LivingEntity target) {
		if (tester == target || target.isSpectator() || !target.isAlive() || selector != null && !selector.test(target)) return false;
		if (tester == null) return !isCombat || target.canBeSeenAsEnemy() && target.level().getDifficulty() != Difficulty.PEACEFUL;
		// Skips Minecraft's ally and attackable-type checks.
		if (isCombat && !tester.canAttack(target)) return false;
		// Range ignores the target's visibility, which Minecraft uses to shorten it.
		if (range > 0) {
			double d = Math.max(range, 2.0);
			if (tester.distanceToSqr(target.getX(), target.getY(), target.getZ()) > d * d) return false;
		}
		return !checkLineOfSight || !(tester instanceof Mob mob) || mob.hasLineOfSight(target);
	}
}
