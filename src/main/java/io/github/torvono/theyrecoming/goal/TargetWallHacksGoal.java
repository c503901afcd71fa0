/*
 * Lets a monster that spawned at or above the configured difficulty target the nearest player with
 * no line of sight needed. It checks on a random interval of 120 and at twice the parent's follow
 * distance.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import io.github.torvono.theyrecoming.config.ConfigAccessor;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public class TargetWallHacksGoal extends NearestAttackableTargetGoal<Player> {
    int minUseDif;

    public TargetWallHacksGoal(Mob mob) {
        super(mob, Player.class, 120, false, false, null);

        // Ignoring line of sight lets players behind walls be chosen.
        targetConditions = targetConditions.ignoreLineOfSight();

        minUseDif = ConfigAccessor.getConfig().getMonsterTargetThroughWallsMinDifficulty();
    }

    @Override
    protected double getFollowDistance() {
        // Doubles the parent's value, so a follow range of 16 becomes 32.
        return super.getFollowDistance() * 2;
    }

    @Override
    protected void findTarget() {
        // Looks up the nearest player from the mob's eye height using the conditions set up in the
        // constructor.
        this.target = mob.level().getNearestPlayer(targetConditions, mob, mob.getX(), mob.getEyeY(), mob.getZ());
    }

    @Override
    public boolean canUse() {
        if (((MonsterTheyreComingAccessor)mob).getDifficultyAtSpawn() < minUseDif) {
            return false;
        }

        return super.canUse();
    }
}
