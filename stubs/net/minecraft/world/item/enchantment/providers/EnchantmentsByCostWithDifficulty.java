// Stand-in for Minecraft's EnchantmentsByCostWithDifficulty.
package net.minecraft.world.item.enchantment.providers;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
public class EnchantmentsByCostWithDifficulty implements EnchantmentProvider {
	private HolderSet<Enchantment> enchantments;
	private int minCost, maxCostSpan;
	public EnchantmentsByCostWithDifficulty(HolderSet<Enchantment> enchantments, int minCost, int maxCostSpan) { this.enchantments = enchantments; this.minCost = minCost; this.maxCostSpan = maxCostSpan; }
	/**
	 * Adds nothing here, while Minecraft's version picks enchantments by difficulty-scaled cost.
	 */
	public void enchant(ItemStack stack, ItemEnchantments.Mutable result, RandomSource random, DifficultyInstance difficulty) { }
}
