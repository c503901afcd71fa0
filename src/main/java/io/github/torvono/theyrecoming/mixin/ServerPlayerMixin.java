/*
 * Decides at the start of startSleepInBed whether a player may sleep. A refusal returns
 * OTHER_PROBLEM, so the vanilla bed logic never runs. The AllowSleeping config is checked first
 * and the saved phase second; passing both leaves the vanilla checks to decide.
 */
package io.github.torvono.theyrecoming.mixin;

import com.mojang.datafixers.util.Either;

import io.github.torvono.theyrecoming.config.ConfigAccessor;
import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {
    @Inject(at = @At("HEAD"), method = "startSleepInBed", cancellable = true)
    public void startSleepInBed(BlockPos pAt, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> info) {
        ServerPlayer serverPlayer = (ServerPlayer) (Object) this;
        // Values of 2 or more skip this gate. A value of 1 allows sleep only after the End dragon
        // has been killed, and any other lower value, such as 0, always refuses.
        if(ConfigAccessor.getConfig().getAllowSleeping() < 2) {
            if(ConfigAccessor.getConfig().getAllowSleeping() != 1) {
                info.setReturnValue(Either.left(Player.BedSleepingProblem.OTHER_PROBLEM));
                return;
            }
            boolean hasBeatenEnd = false;
            // A missing End level or dragon fight counts as not beaten.
            ServerLevel end = serverPlayer.level().getServer().getLevel(Level.END);
            if(end != null) {
                EndDragonFight endDragonFight = end.getDragonFight();
                if(endDragonFight != null) {
                    hasBeatenEnd = endDragonFight.hasPreviouslyKilledDragon();
                }
            }
            if(!hasBeatenEnd) {
                info.setReturnValue(Either.left(Player.BedSleepingProblem.OTHER_PROBLEM));
                return;
            }
        }

        int phase = TheyreComingSavedData.getTheyreComingSavedData(serverPlayer.getServer()).getPhase();
        // Any positive phase refuses, except phase 2 during the day. Phase 2 at night refuses,
        // phase 2 by day falls through, and phase 0 never blocks here.
        if(phase > 0 && (phase != 2 || serverPlayer.level().isNight())) {
            info.setReturnValue(Either.left(Player.BedSleepingProblem.OTHER_PROBLEM));
        }
    }
}
