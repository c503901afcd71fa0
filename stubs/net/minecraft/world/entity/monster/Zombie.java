// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Zombie extends Monster {
	private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, d -> d == Difficulty.HARD);
	private boolean baby, canBreakDoors;
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
	protected void registerGoals() {
		goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
		goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0));
		targetSelector.addGoal(1, new HurtByTargetGoal(this));
		targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// Unlike Minecraft, iron golems and turtles are not targeted.
		targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
	}
	public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35.0).add(Attributes.MOVEMENT_SPEED, 0.23F).add(Attributes.ATTACK_DAMAGE, 3.0); }
	public boolean isBaby() { return baby; }
	/**
	 * Only sets the flag; unlike Minecraft, no speed bonus or smaller size for babies.
	 */
	public void setBaby(boolean baby) { this.baby = baby; }
	public void setCanBreakDoors(boolean b) {
		if (canBreakDoors == b) return;
		canBreakDoors = b;
		getNavigation().setCanOpenDoors(b);
		if (b) goalSelector.addGoal(1, breakDoorGoal); else goalSelector.removeGoal(breakDoorGoal);
	}
	/**
	 * Unlike Minecraft, no conversion to a drowned when underwater.
	 */
	public void aiStep() {
		if (isAlive() && isSunBurnTick() && getItemBySlot(EquipmentSlot.HEAD).isEmpty()) igniteForSeconds(8.0F);
		super.aiStep();
	}
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) {
		RandomSource random = level.getRandom();
		data = super.finalizeSpawn(level, difficulty, spawnType, data);
		if (random.nextFloat() < 0.05F) setBaby(true);
		setCanBreakDoors(random.nextFloat() < difficulty.getSpecialMultiplier() * 0.1F);
		populateDefaultEquipmentSlots(random, difficulty);
		populateDefaultEquipmentEnchantments(level, random, difficulty);
		return data;
	}
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("IsBaby", baby);
		tag.putBoolean("CanBreakDoors", canBreakDoors);
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		baby = tag.getBoolean("IsBaby");
		setCanBreakDoors(tag.getBoolean("CanBreakDoors"));
	}
}
