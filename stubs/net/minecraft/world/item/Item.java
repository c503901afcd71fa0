// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
public class Item {
	private final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public int getMaxDamage() { return properties.maxDamage; }
	public int getEnchantmentValue() { return properties.enchantmentValue; }
	/**
	 * Only ':' becomes '.', while Minecraft's ids also turn '/' into '.'.
	 */
	public String getDescriptionId() { return "item." + toString().replace(':', '.'); }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		final int maxDamage, enchantmentValue;
		Properties(int maxDamage, int enchantmentValue) { this.maxDamage = maxDamage; this.enchantmentValue = enchantmentValue; }
	}
}
