package io.github.torvono.theyrecoming;

import io.github.torvono.theyrecoming.networking.ModNetworking;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod(TheyreComing.MODID)
public class TheyreComing {
    /**
     * Namespace written out by hand; it must stay equal to MODID. Every attribute modifier reuses
     * this id, so updates replace rather than stack.
     */
    public static final ResourceLocation HARDER_MODIFIER_LOCATION = ResourceLocation.fromNamespaceAndPath("theyrecoming",
            "harder_modifier");

    public static final String MODID = "theyrecoming";

    public static final EntityDataAccessor<Boolean> GLOWING_EYES = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BOOLEAN);

    public TheyreComing(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        context.registerConfig(ModConfig.Type.COMMON, io.github.torvono.theyrecoming.config.ModConfig.SPEC);
        // Loaded straight away in the constructor; the path must match the file Forge uses for the
        // COMMON config registered above.
        io.github.torvono.theyrecoming.config.ModConfig.loadConfig(io.github.torvono.theyrecoming.config.ModConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve("theyrecoming-common.toml"));
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers network registration to the main thread after parallel setup.
        event.enqueueWork(ModNetworking::register);
    }
    private void clientSetup(FMLClientSetupEvent event) {
        TheyreComingClient.Client = new TheyreComingClient();
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * Tag lives in the minecraft namespace, not this mod's.
     */
    public static final TagKey<Item> RAW_FOOD = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("raw_food"));

}
