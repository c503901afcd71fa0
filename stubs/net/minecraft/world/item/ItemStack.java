// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	private ItemEnchantments enchantments = ItemEnchantments.EMPTY;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public boolean is(Item i) { return getItem() == i; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void shrink(int n) { count -= n; }
	public int getMaxDamage() { return getItem().getMaxDamage(); }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int d) { damage = Math.max(0, Math.min(d, getMaxDamage())); }
	/**
	 * Unlike Minecraft, no Unbreaking roll and no exemption for creative players.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (getItem().getMaxDamage() <= 0) return;
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) shrink(1);
	}
	public ItemEnchantments getEnchantments() { return enchantments; }
	public boolean isEnchanted() { return !enchantments.isEmpty(); }
	public void enchant(Holder<Enchantment> e, int level) {
		ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(enchantments);
		m.upgrade(e, level);
		enchantments = m.toImmutable();
	}
	public ItemStack copy() { ItemStack s = new ItemStack(item, count); s.damage = damage; s.enchantments = enchantments; return s; }
	/**
	 * Plain bracketed name; Minecraft also adds rarity colour and an item hover tooltip.
	 */
	public Component getDisplayName() { return Component.literal("[").append(Component.translatable(getItem().getDescriptionId())).append("]"); }
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag(), levels = new CompoundTag();
		tag.putString("id", getItem().toString());
		tag.putInt("count", count);
		tag.putInt("Damage", damage);
		enchantments.entrySet().forEach(e -> levels.putInt(e.getKey().toString(), e.getValue()));
		tag.put("Enchantments", levels);
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
		if (item == null) return EMPTY;
		ItemStack stack = new ItemStack(item, tag.contains("count") ? tag.getInt("count") : 1);
		stack.setDamageValue(tag.getInt("Damage"));
		CompoundTag levels = tag.getCompound("Enchantments");
		for (String key : levels.getAllKeys())
			registries.lookupOrThrow(Registries.ENCHANTMENT).get(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(key))).ifPresent(h -> stack.enchant(h, levels.getInt(key)));
		return stack;
	}
	public String toString() { return getCount() + " " + getItem(); }
}
