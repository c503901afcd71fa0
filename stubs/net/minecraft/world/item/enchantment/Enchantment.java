// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;
import java.util.function.*;
import net.minecraft.world.item.*;
public record Enchantment(Predicate<Item> supportedItems, int getWeight, int getMaxLevel, int minCostBase, int minCostPerLevel, int maxCostBase, int maxCostPerLevel) {
	public int getMinCost(int level) { return minCostBase + (level - 1) * minCostPerLevel; }
	public int getMaxCost(int level) { return maxCostBase + (level - 1) * maxCostPerLevel; }
	/**
	 * Books pass every enchantment here, unlike Minecraft's canEnchant.
	 */
	public boolean canEnchant(ItemStack stack) { return stack.is(Items.BOOK) || supportedItems.test(stack.getItem()); }
}
