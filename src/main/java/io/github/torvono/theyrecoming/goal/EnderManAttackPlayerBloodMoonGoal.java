/*
 * A nearest-player target goal gated by world state. On the server, while the saved phase is 1 and
 * it is night in the overworld, the inherited nearest-target search runs; otherwise it never picks
 * a target.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnderManAttackPlayerBloodMoonGoal extends NearestAttackableTargetGoal<Player> {

    public EnderManAttackPlayerBloodMoonGoal(Mob mob, Class<Player> targetType) {
        // The true argument makes the inherited search require line of sight to the player.
        super(mob, targetType, true);
    }

    @Override
    public boolean canUse() {
        if(mob.level().isClientSide())
            return false;
        // Only during blood-moon nights in the overworld
        if(TheyreComingSavedData.getTheyreComingSavedData(mob.level().getServer()).getPhase() == 1 && mob.level().dimension() == Level.OVERWORLD && mob.level().isNight())
            return super.canUse();
        return false;
    }
}
