/*
 * Forge entry point. The constructor registers setup listeners on the mod bus, registers and loads
 * the common config, and subscribes this instance to the Forge bus so its game-event handlers run.
 * Common setup registers the network packets, and client setup creates the TheyreComingClient
 * singleton that the client tick handler reads. Each server tick advances the saved data, each
 * login sends the current phase to the new player, and each player clone copies mod state through
 * PlayerTheyreComingAccessor. The class also holds shared constants: the attribute modifier id, a
 * synced mob flag and an item tag.
 */
package io.github.torvono.theyrecoming;

import io.github.torvono.theyrecoming.api.PlayerTheyreComingAccessor;
import io.github.torvono.theyrecoming.commands.PhaseCommand;
import io.github.torvono.theyrecoming.commands.TheyreComingCommand;
import io.github.torvono.theyrecoming.networking.ModNetworking;
import io.github.torvono.theyrecoming.networking.PhaseUpdatePacket;
import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod(TheyreComing.MODID)
public class TheyreComing {
    /**
     * Every attribute modifier reuses this id, so updates replace rather than stack.
     */
    public static final ResourceLocation HARDER_MODIFIER_LOCATION = ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID,
            "harder_modifier");

    public static final String MODID = "theyrecoming";

    /**
     * A boolean synced from server to client for Mob entities; the data id is allocated when this
     * class is initialised.
     */
    public static final EntityDataAccessor<Boolean> GLOWING_EYES = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BOOLEAN);

    public TheyreComing(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        context.registerConfig(ModConfig.Type.COMMON, io.github.torvono.theyrecoming.config.ModConfig.SPEC);
        // loadConfig reads the same spec from theyrecoming-common.toml in the config directory
        // right away, inside the constructor.
        io.github.torvono.theyrecoming.config.ModConfig.loadConfig(io.github.torvono.theyrecoming.config.ModConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve("theyrecoming-common.toml"));
        // Subscribes this instance's non-static @SubscribeEvent methods; without this call the
        // command, tick, login and clone handlers never run.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs packet registration on the main thread after the parallel setup phase.
        event.enqueueWork(ModNetworking::register);
    }
    private void clientSetup(FMLClientSetupEvent event) {
        // Runs only on the physical client, so Client stays null on a dedicated server, and
        // onClientTick checks for that.
        TheyreComingClient.Client = new TheyreComingClient();
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        new TheyreComingCommand(MODID, 2).register(event.getDispatcher(), event.getBuildContext());
        new PhaseCommand("phase", 2).register(event.getDispatcher(), event.getBuildContext());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent.Post event) {
        // Fires after each server tick; the saved data is fetched for the server every time and
        // then ticked with it.
        TheyreComingSavedData.getTheyreComingSavedData(event.getServer()).tick(event.getServer());
    }

    /**
     * The casts require both the new and the original player objects to implement
     * PlayerTheyreComingAccessor; any other player type throws ClassCastException.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        ((PlayerTheyreComingAccessor) event.getEntity()).cloneFrom((PlayerTheyreComingAccessor) event.getOriginal());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The login event is handled on the server, where the entity is a ServerPlayer.
        ServerPlayer player = (ServerPlayer) event.getEntity();
        // Sends the server's current phase so the joining client starts in step with it.
        ModNetworking.sendToPlayer(new PhaseUpdatePacket(TheyreComingSavedData.getTheyreComingSavedData(player.getServer()).getPhase(), false), player);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent.Post event) {
        // Client is null before client setup, and player is null outside a world; shouldStopMusic
        // dereferences the player, so both checks must come first. Stopping music every tick keeps
        // it off for as long as the condition holds.
        if (TheyreComingClient.Client != null && Minecraft.getInstance().player != null && TheyreComingClient.Client.shouldStopMusic()) {
            Minecraft.getInstance().getMusicManager().stopPlaying();
        }
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * withDefaultNamespace puts this tag in the minecraft namespace, giving minecraft:raw_food
     * rather than an id under MODID.
     */
    public static final TagKey<Item> RAW_FOOD = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("raw_food"));

}
