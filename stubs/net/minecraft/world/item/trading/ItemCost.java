// Stand-in for Minecraft's ItemCost.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
/**
 * Has no component predicate, unlike Minecraft's ItemCost.
 */
public record ItemCost(Item item, int count) {
	public ItemStack itemStack() { return new ItemStack(item, count); }
}
