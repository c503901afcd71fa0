// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.*;
public class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	private final Map<Holder<Enchantment>, Integer> enchantments;
	private ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) { this.enchantments = enchantments; }
	public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() { return enchantments.entrySet(); }
	public boolean isEmpty() { return enchantments.isEmpty(); }
	public String toString() { return enchantments.toString(); }
	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> enchantments;
		public Mutable(ItemEnchantments e) { enchantments = new LinkedHashMap<>(e.enchantments); }
		public void upgrade(Holder<Enchantment> e, int level) { if (level > 0) enchantments.merge(e, Math.min(level, 255), Math::max); }
		public ItemEnchantments toImmutable() { return new ItemEnchantments(new LinkedHashMap<>(enchantments)); }
	}
}
