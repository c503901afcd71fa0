// Stand-in for Minecraft's Holder.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface Holder<T> {
	T value();
	boolean is(ResourceKey<T> key);
	Optional<ResourceKey<T>> unwrapKey();
	static <T> Holder<T> direct(T value) { return new Direct<>(value, null); }
	/**
	 * Carries a key and tags, unlike Minecraft's Direct holder, which has neither.
	 */
	class Direct<T> implements Holder<T> {
		private final T value;
		private final ResourceKey<T> key;
		final Set<TagKey<T>> tags = new HashSet<>();
		public Direct(T value, ResourceKey<T> key) { this.value = value; this.key = key; }
		public T value() { return value; }
		public boolean is(ResourceKey<T> k) { return key == k; }
		public boolean is(TagKey<T> tag) { return tags.contains(tag); }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
		public String toString() { return key != null ? key.location().toString() : "Direct{" + value + "}"; }
	}
}
