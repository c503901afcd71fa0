// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, TagKey<?>> VALUES = new ConcurrentHashMap<>();
	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		TagKey<T> k = new TagKey<>(registry, location);
		return (TagKey<T>) VALUES.computeIfAbsent(k, x -> x);
	}
}
