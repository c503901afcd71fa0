// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;
public class ArmorItem extends Item {
	private final Type type;
	public ArmorItem(Type type, Properties properties) { super(properties); this.type = type; }
	public Type getType() { return type; }
	public enum Type {
		HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);
		private final int durability;
		Type(int durability) { this.durability = durability; }
		public int getDurability(int multiplier) { return durability * multiplier; }
	}
}
