/*
 * Scales the maximum durability of armour, tiered tools and weapons, bows, crossbows, tridents,
 * maces, flint and steel, shields and elytra by a configured multiplier, halving elytra durability
 * again.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.config.ConfigAccessor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
	@Shadow
	public abstract Item getItem();

	/**
	 * Injected at TAIL, so the handler reads the value the original method computed and replaces
	 * it; other items keep it unchanged.
	 */
	@Inject(at = @At("TAIL"), method = "getMaxDamage", cancellable = true)
	public void getMaxDamage(CallbackInfoReturnable<Integer> info) {
		Item item = this.getItem();
		if (item instanceof ArmorItem || item instanceof TieredItem || item instanceof BowItem || item instanceof CrossbowItem || item instanceof TridentItem || item instanceof MaceItem
				|| item instanceof FlintAndSteelItem || item instanceof ShieldItem || item instanceof ElytraItem) {
			double maxDamage = info.getReturnValueI() * ConfigAccessor.getConfig().getDurabilityMultiplyer();
			if (item instanceof ElytraItem) {
				maxDamage *= 0.5;
			}
			// Example: a base of 250 with multiplier 1.5 gives 375; an elytra with base 400 gives
			// 600, then 300. Halves round up, so 125.5 becomes 126.
			info.setReturnValue((int) Math.round(maxDamage));
		}
	}
}
