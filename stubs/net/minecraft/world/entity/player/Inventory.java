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
	public boolean add(ItemStack stack) {
		// Unlike Minecraft, never merges into matching stacks.
		for (int i = 0; i < 36; i++) if (slots[i].isEmpty()) { slots[i] = stack; return true; }
		return false;
	}
	public boolean contains(Predicate<ItemStack> predicate) { return Arrays.stream(slots).anyMatch(s -> !s.isEmpty() && predicate.test(s)); }
	public ListTag save(ListTag list) {
		for (int i = 0; i < slots.length; i++) if (!slots[i].isEmpty()) {
			CompoundTag t = (CompoundTag) slots[i].save(player.level().registryAccess());
			// Minecraft saves armor slots from 100 up and the offhand as 150.
			t.putByte("Slot", (byte) i);
			list.add(t);
		}
		return list;
	}
	public void load(ListTag list) {
		Arrays.fill(slots, ItemStack.EMPTY);
		for (Tag t : list) slots[((CompoundTag) t).getByte("Slot")] = ItemStack.parseOptional(player.level().registryAccess(), (CompoundTag) t);
	}
}
