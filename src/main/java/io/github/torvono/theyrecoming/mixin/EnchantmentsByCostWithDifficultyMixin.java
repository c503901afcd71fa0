/*
 * Replaces how difficulty-scaled enchantment providers pick an enchanting level. The mod's
 * difficulty factor, read from the running server, raises the minimum and widens the range.
 * Vanilla selection then applies enchantments from the provider's set to the mutable enchantments.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.TheyreComingApi;

import net.minecraft.core.HolderSet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.providers.EnchantmentsByCostWithDifficulty;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EnchantmentsByCostWithDifficulty.class)
public class EnchantmentsByCostWithDifficultyMixin {

	@Shadow
	private int minCost;

	@Shadow
	private int maxCostSpan;

	@Shadow
	private HolderSet<Enchantment> enchantments;

	@Inject(at = @At("HEAD"), method = "enchant", cancellable = true)
	public void enchant(ItemStack pStack, ItemEnchantments.Mutable pEnchantments, RandomSource pRandom, DifficultyInstance pDifficulty, CallbackInfo info) {
		info.cancel();
		float difficultyFactor = 0.0F;
		// Without a server the factor stays 0, so the range collapses and the level is exactly
		// minCost.
		MinecraftServer minecraftServer = ServerLifecycleHooks.getCurrentServer();
		if (minecraftServer != null) {
			difficultyFactor = TheyreComingApi.getDifficultyFactor(minecraftServer);
		}
		// Worked example: minCost 5, maxCostSpan 10 and factor 0.5 give calMinCost 5 + 3 = 8 (3.75
		// truncated) and a span of 40, so the level falls between 8 and 28.
		int calMinCost = minCost + (int) (this.minCost * difficultyFactor * 1.5F);
		int calMaxCostSpan = maxCostSpan * 4;
		int level = Mth.randomBetweenInclusive(pRandom, calMinCost, calMinCost + (int) (difficultyFactor * calMaxCostSpan));
		for(EnchantmentInstance enchantmentinstance : EnchantmentHelper.selectEnchantment(pRandom, pStack, level, this.enchantments.stream())) {
			// upgrade keeps the higher level when the enchantment is already present.
			pEnchantments.upgrade(enchantmentinstance.enchantment, enchantmentinstance.level);
		}
	}

}
