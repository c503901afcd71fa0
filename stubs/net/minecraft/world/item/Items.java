// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import static net.minecraft.world.item.ArmorItem.Type.*;
public class Items {
	public static final Item AIR = item("air", 64), CLOCK = item("clock", 64), EMERALD = item("emerald", 64), PAPER = item("paper", 64), BOOKSHELF = item("bookshelf", 64),
			BOOK = item("book", 64), ENCHANTED_BOOK = item("enchanted_book", 1),
			DIAMOND_SWORD = register("diamond_sword", new SwordItem(6, p(1561, 10))), IRON_SWORD = register("iron_sword", new SwordItem(5, p(250, 14))),
			IRON_SHOVEL = register("iron_shovel", new TieredItem(3.5f, p(250, 14))), BOW = register("bow", new BowItem(p(384, 1))),
			CROSSBOW = register("crossbow", new CrossbowItem(p(465, 1))), TRIDENT = register("trident", new TridentItem(p(250, 1))), MACE = register("mace", new MaceItem(p(500, 15))),
			FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(p(64, 0))), SHIELD = register("shield", new ShieldItem(p(336, 0))), ELYTRA = register("elytra", new ElytraItem(p(432, 0))),
			LEATHER_HELMET = armor("leather", HELMET, 5, 15), LEATHER_CHESTPLATE = armor("leather", CHESTPLATE, 5, 15), LEATHER_LEGGINGS = armor("leather", LEGGINGS, 5, 15), LEATHER_BOOTS = armor("leather", BOOTS, 5, 15),
			CHAINMAIL_HELMET = armor("chainmail", HELMET, 15, 12), CHAINMAIL_CHESTPLATE = armor("chainmail", CHESTPLATE, 15, 12), CHAINMAIL_LEGGINGS = armor("chainmail", LEGGINGS, 15, 12), CHAINMAIL_BOOTS = armor("chainmail", BOOTS, 15, 12),
			IRON_HELMET = armor("iron", HELMET, 15, 9), IRON_CHESTPLATE = armor("iron", CHESTPLATE, 15, 9), IRON_LEGGINGS = armor("iron", LEGGINGS, 15, 9), IRON_BOOTS = armor("iron", BOOTS, 15, 9),
			GOLDEN_HELMET = armor("golden", HELMET, 7, 25), GOLDEN_CHESTPLATE = armor("golden", CHESTPLATE, 7, 25), GOLDEN_LEGGINGS = armor("golden", LEGGINGS, 7, 25), GOLDEN_BOOTS = armor("golden", BOOTS, 7, 25),
			DIAMOND_HELMET = armor("diamond", HELMET, 33, 10), DIAMOND_CHESTPLATE = armor("diamond", CHESTPLATE, 33, 10), DIAMOND_LEGGINGS = armor("diamond", LEGGINGS, 33, 10), DIAMOND_BOOTS = armor("diamond", BOOTS, 33, 10);
	private static Item.Properties p(int durability, int enchantmentValue) { return new Item.Properties(durability, durability > 0 ? 1 : 64, enchantmentValue); }
	private static Item item(String id, int stackSize) { return register(id, new Item(new Item.Properties(0, stackSize, id.contains("book") ? 1 : 0))); }
	private static Item armor(String material, ArmorItem.Type type, int multiplier, int enchantmentValue) { return register(material + "_" + type.name().toLowerCase(), new ArmorItem(type, p(type.getDurability(multiplier), enchantmentValue))); }
	private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(id, item); }
}
