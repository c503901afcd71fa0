/*
 * Owns the mod's single network channel. register must run before either send method, since both
 * use the static channel it creates; it also wires PhaseUpdatePacket's encoder, constructor-based
 * decoder and main-thread handler. The senders push a packet to every connected client or to one
 * player.
 */
package io.github.torvono.theyrecoming.networking;

import io.github.torvono.theyrecoming.TheyreComing;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ModNetworking {
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Version 1 is the protocol number compared when peers connect.
        INSTANCE = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "main"))
                .networkProtocolVersion(1)
                .simpleChannel();

        INSTANCE.messageBuilder(PhaseUpdatePacket.class)
                .encoder(PhaseUpdatePacket::encode)
                .decoder(PhaseUpdatePacket::new)
                .consumerMainThread(PhaseUpdatePacket::handle)
                .add();
    }

    public static void sendToAllClients(PhaseUpdatePacket packet) {
        INSTANCE.send(packet, PacketDistributor.ALL.noArg());
    }

    public static void sendToPlayer(PhaseUpdatePacket packet, ServerPlayer player) {
        INSTANCE.send(packet, PacketDistributor.PLAYER.with(player));
    }
}
