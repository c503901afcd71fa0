// Stand-in for Minecraft's VanillaEnchantmentProviders.
package net.minecraft.world.item.enchantment.providers;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.enchantment.*;
public interface VanillaEnchantmentProviders {
	ResourceKey<EnchantmentProvider> MOB_SPAWN_EQUIPMENT = ResourceKey.create(Registries.ENCHANTMENT_PROVIDER, ResourceLocation.withDefaultNamespace("mob_spawn_equipment"));
	/**
	 * Registers only the mob spawn equipment provider, unlike Minecraft's several.
	 */
	static void bootstrap(Registry<EnchantmentProvider> providers, Registry<Enchantment> enchantments) {
		providers.register(MOB_SPAWN_EQUIPMENT.location().getPath(), new EnchantmentsByCostWithDifficulty(enchantments.getOrThrow(EnchantmentTags.ON_MOB_SPAWN_EQUIPMENT), 5, 17));
	}
}
