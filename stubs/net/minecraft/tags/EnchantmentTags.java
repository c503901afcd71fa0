// Stand-in for Minecraft's EnchantmentTags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
public class EnchantmentTags {
	/**
	 * Only two of Minecraft's enchantment tags exist here.
	 */
	public static final TagKey<Enchantment> TRADEABLE = create("tradeable"), ON_MOB_SPAWN_EQUIPMENT = create("on_mob_spawn_equipment");
	private static TagKey<Enchantment> create(String name) { return TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
}
