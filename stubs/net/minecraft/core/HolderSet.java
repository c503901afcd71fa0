// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.tags.*;
public class HolderSet<T> {
	private final Supplier<List<Holder<T>>> contents;
	HolderSet(Supplier<List<Holder<T>>> contents) { this.contents = contents; }
	public Stream<Holder<T>> stream() { return contents.get().stream(); }
	public static class Named<T> extends HolderSet<T> {
		/**
		 * Tag key is dropped; Minecraft's Named keeps it.
		 */
		Named(TagKey<T> key, Supplier<List<Holder<T>>> contents) { super(contents); }
	}
}
