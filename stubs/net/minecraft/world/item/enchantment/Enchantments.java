// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
public class Enchantments {
	public static final ResourceKey<Enchantment> MENDING = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("mending"));
	/**
	 * Registers only five enchantments, far fewer than Minecraft.
	 */
	public static void bootstrap(Registry<Enchantment> r) {
		Predicate<Item> durable = i -> i.getMaxDamage() > 0;
		TagKey<Enchantment> t = EnchantmentTags.TRADEABLE, m = EnchantmentTags.ON_MOB_SPAWN_EQUIPMENT;
		r.register("protection", new Enchantment(i -> i instanceof ArmorItem, 10, 4, 1, 11, 12, 11), t, m);
		// Only swords here, while Minecraft's sharpness also accepts axes.
		r.register("sharpness", new Enchantment(i -> i instanceof SwordItem, 10, 5, 1, 11, 21, 11), t, m);
		r.register("power", new Enchantment(i -> i instanceof BowItem, 10, 5, 1, 10, 16, 10), t, m);
		r.register("unbreaking", new Enchantment(durable, 5, 3, 5, 8, 55, 8), t, m);
		r.register("mending", new Enchantment(durable, 2, 1, 25, 25, 75, 25), t);
	}
}
