// Stand-in for Minecraft's AbstractSkeleton.
package net.minecraft.world.entity.monster;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
	protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }
	protected void registerGoals() {
		// Melee only; unlike Minecraft, which switches to a bow attack goal when a bow is held.
		goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2, false));
		goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0));
		targetSelector.addGoal(1, new HurtByTargetGoal(this));
		targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
	public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25); }
	public void aiStep() {
		if (isAlive() && isSunBurnTick() && getItemBySlot(EquipmentSlot.HEAD).isEmpty()) igniteForSeconds(8.0F);
		super.aiStep();
	}
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) {
		data = super.finalizeSpawn(level, difficulty, spawnType, data);
		populateDefaultEquipmentSlots(level.getRandom(), difficulty);
		populateDefaultEquipmentEnchantments(level, level.getRandom(), difficulty);
		return data;
	}
}
