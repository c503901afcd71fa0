// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
	protected float[] handDropChances = new float[2];
	protected float[] armorDropChances = new float[4];
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected PathNavigation navigation = new PathNavigation(this, level());
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY}, armorItems = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
	private LivingEntity target;
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		Arrays.fill(armorDropChances, 0.085F);
		Arrays.fill(handDropChances, 0.085F);
		if (level != null && !level.isClientSide) registerGoals();
	}
	protected void registerGoals() { }
	public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public void tick() {
		super.tick();
		if (!level().isClientSide && tickCount % 5 == 0)
			for (Goal.Flag f : Goal.Flag.values()) if (f != Goal.Flag.TARGET) goalSelector.setControlFlag(f, !(getControllingPassenger() instanceof Mob));
	}
	/**
	 * Sensing and the move, look and jump controls are not ticked here, as they are in Minecraft.
	 */
	protected final void serverAiStep() {
		boolean all = (tickCount + getId()) % 2 == 0 || tickCount <= 1;
		if (all) targetSelector.tick(); else targetSelector.tickRunningGoals(false);
		if (all) goalSelector.tick(); else goalSelector.tickRunningGoals(false);
		navigation.tick();
		customServerAiStep();
	}
	protected void customServerAiStep() { }
	public LivingEntity getControllingPassenger() { return getFirstPassenger() instanceof Mob m && m.canControlVehicle() ? m : null; }
	public boolean doHurtTarget(Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	public boolean isWithinMeleeAttackRange(LivingEntity e) { return getBoundingBox().inflate(Math.sqrt(2.04F) - 0.6F, 0, Math.sqrt(2.04F) - 0.6F).intersects(e.getBoundingBox()); }
	/**
	 * No water, rain or powder snow check here, unlike Minecraft, which skips burning in them.
	 */
	protected boolean isSunBurnTick() {
		if (!level().isDay() || level().isClientSide) return false;
		BlockPos p = BlockPos.containing(getX(), getEyeY(), getZ());
		float f = level().getMaxLocalRawBrightness(p) / 15.0F;
		f = f / (4.0F - 3.0F * f);
		return f > 0.5F && random.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && level().canSeeSky(p);
	}
	public ItemStack getItemBySlot(EquipmentSlot slot) { return (slot.getType() == EquipmentSlot.Type.HAND ? handItems : armorItems)[slot.getIndex()]; }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { (slot.getType() == EquipmentSlot.Type.HAND ? handItems : armorItems)[slot.getIndex()] = stack; }
	/**
	 * Returns data unchanged; Minecraft also adds a random follow-range bonus and may make the mob
	 * left-handed.
	 */
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) { return data; }
	/**
	 * Empty here; Minecraft may give random armor with chance 0.15 times the special multiplier.
	 */
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) { }
	public static Item getEquipmentForSlot(EquipmentSlot slot, int chance) {
		String[] tier = {"leather", "golden", "chainmail", "iron", "diamond"}, piece = {"boots", "leggings", "chestplate", "helmet"};
		return slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR && chance >= 0 && chance < 5 ? BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(tier[chance] + "_" + piece[slot.getIndex()])) : null;
	}
	protected void populateDefaultEquipmentEnchantments(ServerLevelAccessor level, RandomSource random, DifficultyInstance difficulty) {
		for (EquipmentSlot slot : EquipmentSlot.values()) if (slot != EquipmentSlot.OFFHAND) enchantSpawnedEquipment(level, slot, random, slot == EquipmentSlot.MAINHAND ? 0.25F : 0.5F, difficulty);
	}
	/**
	 * Does nothing here, whereas Minecraft may enchant the item worn in that slot.
	 */
	private void enchantSpawnedEquipment(ServerLevelAccessor level, EquipmentSlot slot, RandomSource random, float chance, DifficultyInstance difficulty) { }
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("ArmorItems", list(armorItems, armorDropChances, false));
		tag.put("HandItems", list(handItems, handDropChances, false));
		tag.put("ArmorDropChances", list(armorItems, armorDropChances, true));
		tag.put("HandDropChances", list(handItems, handDropChances, true));
	}
	private ListTag list(ItemStack[] stacks, float[] chances, boolean ofChances) {
		ListTag l = new ListTag();
		for (int i = 0; i < stacks.length; i++) l.add(ofChances ? FloatTag.valueOf(chances[i]) : stacks[i].isEmpty() ? new CompoundTag() : stacks[i].save(level().registryAccess()));
		return l;
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		read(tag.getList("ArmorItems", 10), tag.getList("ArmorDropChances", 5), armorItems, armorDropChances);
		read(tag.getList("HandItems", 10), tag.getList("HandDropChances", 5), handItems, handDropChances);
	}
	private void read(ListTag items, ListTag chances, ItemStack[] stacks, float[] values) {
		for (int i = 0; i < stacks.length; i++) {
			if (i < items.size()) stacks[i] = ItemStack.parseOptional(level().registryAccess(), items.getCompound(i));
			if (i < chances.size()) values[i] = chances.getFloat(i);
		}
	}
}
