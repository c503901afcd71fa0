// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.providers.*;
public class EnchantmentHelper {
	public static void enchantItemFromProvider(ItemStack stack, RegistryAccess registries, ResourceKey<EnchantmentProvider> key, DifficultyInstance difficulty, RandomSource random) {
		registries.registryOrThrow(Registries.ENCHANTMENT_PROVIDER).get(key).ifPresent(provider -> {
			ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(stack.getEnchantments());
			provider.value().enchant(stack, m, random, difficulty);
			m.toImmutable().entrySet().forEach(e -> stack.enchant(e.getKey(), e.getValue()));
		});
	}
	public static List<EnchantmentInstance> selectEnchantment(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> candidates) {
		List<EnchantmentInstance> result = new ArrayList<>(), available = new ArrayList<>();
		int value = stack.getItem().getEnchantmentValue();
		if (value <= 0) return result;
		level += 1 + random.nextInt(value / 4 + 1) + random.nextInt(value / 4 + 1);
		int cost = Math.max(1, Math.round(level + level * (random.nextFloat() + random.nextFloat() - 1) * 0.15f));
		candidates.filter(h -> h.value().canEnchant(stack)).forEach(h -> {
			for (int l = h.value().getMaxLevel(); l > 0; l--) if (cost >= h.value().getMinCost(l) && cost <= h.value().getMaxCost(l)) { available.add(new EnchantmentInstance(h, l)); break; }
		});
		for (int n = cost; !available.isEmpty(); n /= 2) {
			int total = 0;
			for (EnchantmentInstance i : available) total += i.enchantment.value().getWeight();
			int w = random.nextInt(total);
			EnchantmentInstance picked = null;
			for (EnchantmentInstance i : available) if (picked == null && (w -= i.enchantment.value().getWeight()) < 0) picked = i;
			result.add(picked);
			// Only the picked entry is dropped, while Minecraft also drops entries incompatible
			// with it.
			available.remove(picked);
			if (random.nextInt(50) > n) break;
		}
		return result;
	}
}
