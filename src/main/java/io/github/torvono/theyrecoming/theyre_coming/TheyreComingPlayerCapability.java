/*
 * Tracks whether a player has already been sent a warning, so warnPlayer delivers it only once
 * until resetWarning clears the flag.
 */
package io.github.torvono.theyrecoming.theyre_coming;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;

@AutoRegisterCapability
public class TheyreComingPlayerCapability {
    private boolean warned;

    /**
     * The warned flag is neither saved nor loaded here, so cloneFrom is the only path that carries
     * it to another instance.
     */
    public void saveNBTData(CompoundTag tag) {
        // no-op
    }

    public void loadNBTData(CompoundTag tag) {
        // no-op
    }

    public void cloneFrom(TheyreComingPlayerCapability og) {
        this.warned = og.warned;
    }

    public void warnPlayer(ServerPlayer serverPlayer, Component warning) {
        if (!this.warned) {
            this.warned = true;
            serverPlayer.sendSystemMessage(warning);
        }
    }

    public void resetWarning() {
        this.warned = false;
    }
}
