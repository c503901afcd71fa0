// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface HolderLookup<T> {
	Optional<Holder<T>> get(ResourceKey<T> key);
	HolderSet.Named<T> getOrThrow(TagKey<T> tag);
	interface RegistryLookup<T> extends HolderLookup<T> {
	}
	interface Provider {
		<T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);
		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return this.<T>lookup(key).orElseThrow(); }
	}
}
