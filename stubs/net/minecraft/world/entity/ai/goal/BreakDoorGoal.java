// Stand-in for Minecraft's BreakDoorGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
public class BreakDoorGoal extends DoorInteractGoal {
	private final Predicate<Difficulty> validDifficulties;
	protected int breakTime;
	public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) { super(mob); this.validDifficulties = validDifficulties; }
	/**
	 * Skips Minecraft's mobGriefing game-rule check.
	 */
	public boolean canUse() { return super.canUse() && validDifficulties.test(mob.level().getDifficulty()) && !isOpen(); }
	public void start() { breakTime = 0; }
	public boolean canContinueToUse() { return breakTime <= 240 && !isOpen() && doorPos.getCenter().distanceToSqr(mob.position()) < 4.0 && validDifficulties.test(mob.level().getDifficulty()); }
	public boolean requiresUpdateEveryTick() { return true; }
	/**
	 * No break-progress cracks or sounds, unlike Minecraft.
	 */
	public void tick() {
		if (++breakTime == 240) {
			mob.level().removeBlock(doorPos, false);
			if (mob.level().getBlockState(doorPos.below()).getBlock() instanceof DoorBlock) mob.level().removeBlock(doorPos.below(), false);
		}
	}
}
