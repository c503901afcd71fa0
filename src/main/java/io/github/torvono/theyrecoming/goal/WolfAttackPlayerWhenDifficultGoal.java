/*
 * Lets an untamed wolf target the nearest player it can see, but only during phase 1 at night in
 * the overworld or when the saved difficulty is above 16.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WolfAttackPlayerWhenDifficultGoal extends NearestAttackableTargetGoal<Player> {
    Wolf wolf;

    public WolfAttackPlayerWhenDifficultGoal(Mob mob, Class<Player> targetType) {
        super(mob, targetType, true);

        // The cast means the mob must be a Wolf, or construction throws.
        wolf = (Wolf) mob;
    }

    @Override
    public boolean canUse() {
        // Returning on the client comes before the saved-data lookups, which use the server.
        if(wolf.isTame() || mob.level().isClientSide())
            return false;

        //Phase 1 at night in the overworld, or difficulty > 16
        if((TheyreComingSavedData.getTheyreComingSavedData(mob.level().getServer()).getPhase() == 1 && mob.level().dimension() == Level.OVERWORLD && mob.level().isNight()) ||
                TheyreComingSavedData.getDifficulty(mob.level().getServer()) > 16)
            return super.canUse();

        return false;
    }
}
