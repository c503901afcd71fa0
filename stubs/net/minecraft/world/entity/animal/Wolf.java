// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.level.*;
public class Wolf extends Animal {
	private UUID owner;
	public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
	/**
	 * Minecraft's wolf registers many more goals.
	 */
	protected void registerGoals() {
		goalSelector.addGoal(5, new MeleeAttackGoal(this, 1.0, true));
		goalSelector.addGoal(8, new RandomStrollGoal(this, 1.0));
		targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}
	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3F).add(Attributes.MAX_HEALTH, 8.0).add(Attributes.ATTACK_DAMAGE, 4.0); }
	/**
	 * Tame exactly when an owner is set; Minecraft keeps a separate tame flag.
	 */
	public boolean isTame() { return owner != null; }
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		if (owner != null) tag.putUUID("Owner", owner);
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
	}
}
