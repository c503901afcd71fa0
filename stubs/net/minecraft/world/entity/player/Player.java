// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	protected final FoodData foodData = new FoodData();
	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}
	public Inventory getInventory() { return inventory; }
	public FoodData getFoodData() { return foodData; }
	public String getScoreboardName() { return name; }
	public Component getName() { return Component.literal(name); }
	public void tick() {
		super.tick();
		if (!level().isClientSide) foodData.tick(this);
	}
	/**
	 * Unlike Minecraft, invulnerable players are not exempt.
	 */
	public void causeFoodExhaustion(float exhaustion) { if (!level().isClientSide) foodData.addExhaustion(exhaustion); }
	public void displayClientMessage(Component message, boolean actionBar) { }
	public void sendSystemMessage(Component message) { }
	public Either<BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
		startSleeping(pos);
		return Either.right(Unit.INSTANCE);
	}
	public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? 40 : 36 + slot.getIndex()); }
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("Inventory", inventory.save(new ListTag()));
		tag.putInt("SelectedItemSlot", inventory.selected);
		foodData.addAdditionalSaveData(tag);
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		inventory.load(tag.getList("Inventory", Tag.TAG_COMPOUND));
		inventory.selected = tag.getInt("SelectedItemSlot");
		foodData.readAdditionalSaveData(tag);
	}
	public enum BedSleepingProblem {
		NOT_POSSIBLE_HERE(null), NOT_POSSIBLE_NOW("block.minecraft.bed.no_sleep"), TOO_FAR_AWAY("block.minecraft.bed.too_far_away"), OTHER_PROBLEM(null);
		private final Component message;
		BedSleepingProblem(String key) { message = key == null ? null : Component.translatable(key); }
		public Component getMessage() { return message; }
	}
}
