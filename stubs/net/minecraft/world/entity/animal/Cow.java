// Stand-in for Minecraft's Cow.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;
public class Cow extends Animal {
	public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
	/**
	 * Only strolls; Minecraft's cow also panics, breeds and follows food.
	 */
	protected void registerGoals() { goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0)); }
	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.MOVEMENT_SPEED, 0.2F); }
}
