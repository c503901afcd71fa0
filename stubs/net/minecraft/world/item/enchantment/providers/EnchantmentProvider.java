// Stand-in for Minecraft's EnchantmentProvider.
package net.minecraft.world.item.enchantment.providers;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
public interface EnchantmentProvider {
	void enchant(ItemStack stack, ItemEnchantments.Mutable enchantments, RandomSource random, DifficultyInstance difficulty);
}
