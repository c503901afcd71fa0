// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus = new EventBus();
	private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
	public IEventBus getModEventBus() { return modEventBus; }
	/**
	 * Only stores the spec, and no config file gets loaded.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
	public Map<ModConfig.Type, ForgeConfigSpec> getConfigs() { return configs; }
}
