// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Creeper extends Monster {
	private int swell, swellDir = -1, explosionRadius = 3;
	private boolean ignited;
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
	protected void registerGoals() {
		goalSelector.addGoal(2, new SwellGoal(this));
		goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.0, false));
		goalSelector.addGoal(5, new RandomStrollGoal(this, 0.8));
		targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}
	public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25); }
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putByte("ExplosionRadius", (byte) explosionRadius);
		tag.putBoolean("ignited", ignited);
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("ExplosionRadius")) explosionRadius = tag.getByte("ExplosionRadius");
		ignited = tag.getBoolean("ignited");
	}
	public void tick() {
		if (isAlive()) {
			if (ignited) swellDir = 1;
			swell = Math.max(0, swell + swellDir);
			// The fuse is fixed at 30 ticks here; Minecraft reads it from the saved Fuse tag.
			if (swell >= 30) {
				swell = 30;
				explodeCreeper();
			}
		}
		super.tick();
	}
	public int getSwellDir() { return swellDir; }
	public void setSwellDir(int dir) { swellDir = dir; }
	public boolean isIgnited() { return ignited; }
	public void ignite() { ignited = true; }
	/**
	 * Unlike Minecraft, the radius is never doubled for a charged creeper.
	 */
	private void explodeCreeper() {
		if (!level().isClientSide) {
			level().explode(this, getX(), getY(), getZ(), (float) explosionRadius, Level.ExplosionInteraction.MOB);
			discard();
		}
	}
}
