// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;
import java.util.*;
import net.minecraft.world.item.*;
public record MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack getResult) {
	/**
	 * Ignores the demand and special-price adjustments that Minecraft applies.
	 */
	public ItemStack getCostA() { return baseCostA.itemStack(); }
	public ItemStack getCostB() { return costB.map(ItemCost::itemStack).orElse(ItemStack.EMPTY); }
}
