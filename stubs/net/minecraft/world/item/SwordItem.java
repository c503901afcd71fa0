// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;
public class SwordItem extends TieredItem {
	public SwordItem(float attackDamageBonus, Properties properties) { super(attackDamageBonus, properties); }
}
