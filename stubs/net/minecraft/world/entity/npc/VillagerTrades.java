// Stand-in for Minecraft's VillagerTrades.
package net.minecraft.world.entity.npc;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.trading.*;
public class VillagerTrades {
	/**
	 * One list per profession key, without Minecraft's per-level tiers, use limits or experience.
	 */
	public static final Map<String, ItemListing[]> TRADES = Map.of("minecraft:librarian", new ItemListing[]{
			new EmeraldForItems(Items.PAPER, 24), new EnchantBookForEmeralds(EnchantmentTags.TRADEABLE), new ItemsForEmeralds(Items.BOOKSHELF, 9, 1)});
	public interface ItemListing {
		MerchantOffer getOffer(Entity trader, RandomSource random);
	}
	record EmeraldForItems(Item item, int cost) implements ItemListing {
		public MerchantOffer getOffer(Entity trader, RandomSource random) { return new MerchantOffer(new ItemCost(item, cost), Optional.empty(), new ItemStack(Items.EMERALD)); }
	}
	record ItemsForEmeralds(Item item, int emeraldCost, int numberOfItems) implements ItemListing {
		public MerchantOffer getOffer(Entity trader, RandomSource random) { return new MerchantOffer(new ItemCost(Items.EMERALD, emeraldCost), Optional.empty(), new ItemStack(item, numberOfItems)); }
	}
	record EnchantBookForEmeralds(TagKey<Enchantment> tradeableEnchantments) implements ItemListing {
		public MerchantOffer getOffer(Entity trader, RandomSource random) {
			Optional<Holder<Enchantment>> picked = trader.level().registryAccess().<Enchantment>registryOrThrow(Registries.ENCHANTMENT).getRandomElementOf(tradeableEnchantments, random);
			int cost = 1;
			ItemStack book = new ItemStack(Items.BOOK);
			if (picked.isPresent()) {
				int max = picked.get().value().getMaxLevel(), level = max <= 1 ? 1 : 1 + random.nextInt(max);
				book = new ItemStack(Items.ENCHANTED_BOOK);
				book.enchant(picked.get(), level);
				// Unlike Minecraft, the cost is not doubled for treasure enchantments.
				cost = Math.min(2 + random.nextInt(5 + level * 10) + 3 * level, 64);
			}
			return new MerchantOffer(new ItemCost(Items.EMERALD, cost), Optional.of(new ItemCost(Items.BOOK, 1)), book);
		}
	}
}
