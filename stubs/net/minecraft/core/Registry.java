// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
public class Registry<T> implements HolderLookup.RegistryLookup<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Direct<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Direct<T>> byValue = new IdentityHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	@SafeVarargs
	public final <V extends T> V register(String path, V value, TagKey<T>... tags) {
		// A repeated path silently replaces the entry; Minecraft's registry rejects duplicate
		// keys.
		Holder.Direct<T> h = new Holder.Direct<>(value, ResourceKey.create(key, ResourceLocation.withDefaultNamespace(path)));
		h.tags.addAll(List.of(tags));
		byId.put(h.unwrapKey().get().location(), h);
		byValue.put(value, h);
		return value;
	}
	/**
	 * Unknown ids give null here, whereas Minecraft's item and block registries fall back to air.
	 */
	public T get(ResourceLocation id) { Holder<T> h = byId.get(id); return h == null ? null : h.value(); }
	public ResourceLocation getKey(T value) { Holder<T> h = byValue.get(value); return h == null ? null : h.unwrapKey().get().location(); }
	public Optional<Holder<T>> get(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())); }
	public HolderSet.Named<T> getOrThrow(TagKey<T> tag) { return new HolderSet.Named<>(tag, () -> byId.values().stream().filter(h -> h.is(tag)).map(h -> (Holder<T>) h).toList()); }
	public Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
		List<Holder<T>> l = getOrThrow(tag).stream().toList();
		return l.isEmpty() ? Optional.empty() : Optional.of(l.get(random.nextInt(l.size())));
	}
}
