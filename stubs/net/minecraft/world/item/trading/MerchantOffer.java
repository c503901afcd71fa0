// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;
import java.util.*;
import net.minecraft.world.item.*;
public class MerchantOffer {
	private final ItemCost baseCostA;
	private final Optional<ItemCost> costB;
	private final ItemStack result;
	private final int maxUses, xp;
	private final float priceMultiplier;
	public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.baseCostA = baseCostA; this.costB = costB; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
	}
	public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this(baseCostA, Optional.empty(), result, maxUses, xp, priceMultiplier); }
	public ItemStack getCostA() { return baseCostA.itemStack(); }
	public ItemStack getCostB() { return costB.map(ItemCost::itemStack).orElse(ItemStack.EMPTY); }
	public ItemStack getResult() { return result; }
}
