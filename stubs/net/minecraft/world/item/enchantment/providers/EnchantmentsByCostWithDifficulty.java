// Stand-in for Minecraft's EnchantmentsByCostWithDifficulty.
package net.minecraft.world.item.enchantment.providers;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
public class EnchantmentsByCostWithDifficulty implements EnchantmentProvider {
	private HolderSet<Enchantment> enchantments;
	private int minCost;
	private int maxCostSpan;
	public EnchantmentsByCostWithDifficulty(HolderSet<Enchantment> enchantments, int minCost, int maxCostSpan) { this.enchantments = enchantments; this.minCost = minCost; this.maxCostSpan = maxCostSpan; }
	public void enchant(ItemStack stack, ItemEnchantments.Mutable result, RandomSource random, DifficultyInstance difficulty) {
		int level = Mth.randomBetweenInclusive(random, minCost, minCost + (int) (difficulty.getSpecialMultiplier() * maxCostSpan));
		for (EnchantmentInstance i : EnchantmentHelper.selectEnchantment(random, stack, level, enchantments.stream())) result.upgrade(i.enchantment, i.level);
	}
}
