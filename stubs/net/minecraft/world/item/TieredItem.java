// Stand-in for Minecraft's TieredItem.
package net.minecraft.world.item;
public class TieredItem extends Item {
	private final float attackDamageBonus;
	public TieredItem(float attackDamageBonus, Properties properties) { super(properties); this.attackDamageBonus = attackDamageBonus; }
	public float getAttackDamageBonus() { return attackDamageBonus; }
}
