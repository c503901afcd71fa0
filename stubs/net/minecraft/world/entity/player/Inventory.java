// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class Inventory {
	private final ItemStack[] slots = new ItemStack[41];
	public final Player player;
	public int selected;
	public Inventory(Player player) { this.player = player; Arrays.fill(slots, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }
	public ItemStack getSelected() { return slots[selected]; }
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack s = slots[i];
			int n = s.isEmpty() ? stack.getCount() : s.is(stack.getItem()) && !s.isEnchanted() ? Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount()) : 0;
			if (s.isEmpty()) slots[i] = stack.copy();
			else s.setCount(s.getCount() + n);
			stack.shrink(n);
		}
		return stack.isEmpty();
	}
	public boolean contains(Predicate<ItemStack> predicate) { return Arrays.stream(slots).anyMatch(s -> !s.isEmpty() && predicate.test(s)); }
	public ListTag save(ListTag list) {
		for (int i = 0; i < slots.length; i++) if (!slots[i].isEmpty()) {
			CompoundTag t = (CompoundTag) slots[i].save(player.level().registryAccess());
			t.putByte("Slot", (byte) i);
			list.add(t);
		}
		return list;
	}
	public void load(ListTag list) {
		Arrays.fill(slots, ItemStack.EMPTY);
		for (int i = 0; i < list.size(); i++) slots[list.getCompound(i).getByte("Slot")] = ItemStack.parseOptional(player.level().registryAccess(), list.getCompound(i));
	}
}
