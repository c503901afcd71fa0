// Stand-in for Minecraft's EnderMan.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.level.*;
public class EnderMan extends Monster {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }
	/**
	 * Unlike Minecraft, no goal for targeting a player who looks at it.
	 */
	protected void registerGoals() {
		goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
		goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0));
		targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.3F).add(Attributes.ATTACK_DAMAGE, 7.0).add(Attributes.FOLLOW_RANGE, 64.0);
	}
}
