// Stand-in for Minecraft's CommandBuildContext.
package net.minecraft.commands;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class CommandBuildContext implements HolderLookup.Provider {
	private final HolderLookup.Provider registries;
	public CommandBuildContext(HolderLookup.Provider registries) { this.registries = registries; }
	public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return registries.lookup(key); }
}
