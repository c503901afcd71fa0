// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
public class Enchantments {
	public static final ResourceKey<Enchantment> PROTECTION = key("protection"), SHARPNESS = key("sharpness"), POWER = key("power"), UNBREAKING = key("unbreaking"), MENDING = key("mending");
	private static ResourceKey<Enchantment> key(String name) { return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
	public static void bootstrap(Registry<Enchantment> r) {
		Predicate<Item> durable = i -> i.getMaxDamage() > 0;
		register(r, PROTECTION, i -> i instanceof ArmorItem, 10, 4, 1, 11, 12, 11, true);
		register(r, SHARPNESS, i -> i instanceof SwordItem, 10, 5, 1, 11, 21, 11, true);
		register(r, POWER, i -> i instanceof BowItem, 10, 5, 1, 10, 16, 10, true);
		register(r, UNBREAKING, durable, 5, 3, 5, 8, 55, 8, true);
		register(r, MENDING, durable, 2, 1, 25, 25, 75, 25, false);
	}
	private static void register(Registry<Enchantment> r, ResourceKey<Enchantment> key, Predicate<Item> items, int weight, int maxLevel, int minBase, int minPer, int maxBase, int maxPer, boolean onMobs) {
		Enchantment e = new Enchantment(Component.translatable("enchantment.minecraft." + key.location().getPath()), items, weight, maxLevel, minBase, minPer, maxBase, maxPer);
		if (onMobs) r.register(key.location().getPath(), e, EnchantmentTags.TRADEABLE, EnchantmentTags.ON_MOB_SPAWN_EQUIPMENT);
		else r.register(key.location().getPath(), e, EnchantmentTags.TRADEABLE);
	}
}
