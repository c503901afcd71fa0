/*
 * Carries a phase number and a change flag from the server to clients. On the client side, handle
 * applies the phase and, only when the flag is false, also calls noFogPhasing.
 */
package io.github.torvono.theyrecoming.networking;

import io.github.torvono.theyrecoming.TheyreComingClient;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PhaseUpdatePacket {
    private int phase;
    private boolean change;

    public PhaseUpdatePacket(int phase, boolean change) {
        this.phase = phase;
        this.change = change;
    }

    /**
     * Reads the int and then the boolean, in the order encode writes them; reordering either side
     * corrupts decoding.
     */
    public PhaseUpdatePacket(FriendlyByteBuf buf) {
        this.phase = buf.readInt();
        this.change = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(phase);
        buf.writeBoolean(change);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        if (ctx.isClientSide()) {
            TheyreComingClient.Client.setClientWeatherPhase(phase);
            if (!this.change) {
                TheyreComingClient.Client.noFogPhasing();
            }
        }
    }
}
