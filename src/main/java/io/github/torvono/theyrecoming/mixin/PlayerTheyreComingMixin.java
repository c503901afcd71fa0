/*
 * Gives each player a one-shot warning flag: warnPlayer sends its message at most once until
 * resetWarning clears the flag. The flag is saved as PhaseWarned, so reloading a player does not
 * repeat the warning.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.PlayerTheyreComingAccessor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerTheyreComingMixin implements PlayerTheyreComingAccessor {
    private boolean warned = false;

    @Override
    public void warnPlayer(Component warning) {
        if(!this.warned) {
            // The flag is set before the type check, so on a non-server player the call sends
            // nothing yet still uses up the warning.
            this.warned = true;
            if((Object)this instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(warning);
            }
        }
    }

    @Override
    public void resetWarning() {
        this.warned = false;
    }

    @Override
    public void cloneFrom(PlayerTheyreComingAccessor accessor) {
        // Copies another instance's flag so a warning already sent is not resent after the copy.
        this.warned = accessor.getWarned();
    }

    @Override
    public boolean getWarned() {
        return this.warned;
    }

    @Inject(at = @At("TAIL"), method = "addAdditionalSaveData")
    public void addAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
        pCompound.putBoolean("PhaseWarned", this.warned);
    }

    @Inject(at = @At("TAIL"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
        this.warned = pCompound.getBoolean("PhaseWarned");

    }
}
