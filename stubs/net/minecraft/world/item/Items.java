// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
public class Items {
	public static final Item AIR = item("air"), CLOCK = item("clock"), EMERALD = item("emerald"), PAPER = item("paper"), BOOKSHELF = item("bookshelf"), BOOK = item("book"), ENCHANTED_BOOK = item("enchanted_book"),
			DIAMOND_SWORD = register("diamond_sword", new SwordItem(6, p(1561, 10))), IRON_SWORD = register("iron_sword", new SwordItem(5, p(250, 14))),
			IRON_SHOVEL = register("iron_shovel", new TieredItem(3.5f, p(250, 14))), BOW = register("bow", new BowItem(p(384, 1))),
			CROSSBOW = register("crossbow", new CrossbowItem(p(465, 1))), TRIDENT = register("trident", new TridentItem(p(250, 1))), MACE = register("mace", new MaceItem(p(500, 15))),
			FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(p(64, 0))), SHIELD = register("shield", new ShieldItem(p(336, 0))), ELYTRA = register("elytra", new ElytraItem(p(432, 0)));
	static {
		String[] tier = {"leather", "golden", "chainmail", "iron", "diamond"}, piece = {"helmet", "chestplate", "leggings", "boots"};
		int[] durability = {5, 7, 15, 15, 33}, enchantment = {15, 25, 12, 9, 10}, base = {11, 16, 15, 13};
		for (int i = 0; i < 5; i++) for (int j = 0; j < 4; j++) register(tier[i] + "_" + piece[j], new ArmorItem(p(base[j] * durability[i], enchantment[i])));
	}
	private static Item.Properties p(int durability, int enchantmentValue) { return new Item.Properties(durability, enchantmentValue); }
	/**
	 * Ids containing book, bookshelf included, get enchantment value 1 here, while Minecraft's
	 * bookshelf item is not enchantable.
	 */
	private static Item item(String id) { return register(id, new Item(p(0, id.contains("book") ? 1 : 0))); }
	private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(id, item); }
}
