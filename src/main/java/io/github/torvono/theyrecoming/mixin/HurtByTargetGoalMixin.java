/*
 * Stops the hurt-by target goal from starting for mobs whose recorded spawn difficulty is above 40
 * when their last attacker was a Monster.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HurtByTargetGoal.class)
public class HurtByTargetGoalMixin {
	@Inject(at = @At("HEAD"), method = "canUse", cancellable = true)
	public void canUse(CallbackInfoReturnable<Boolean> info) {
		// Mobs without the MonsterTheyreComingAccessor interface keep normal behaviour.
		Mob mob = ((TargetGoalAccessor) this).getMob();
		if (mob instanceof MonsterTheyreComingAccessor accessor) {
			// Monsters spawned at high difficulty don't retaliate against other monsters
			if (accessor.getDifficultyAtSpawn() > 40 && mob.getLastHurtByMob() instanceof Monster) {
				// The limit is strict: 41 blocks retaliation but 40 does not, and non-monster
				// attackers such as players are still targeted.
				info.setReturnValue(false);
			}
		}
	}
}
