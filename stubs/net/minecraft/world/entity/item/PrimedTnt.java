// Stand-in for Minecraft's PrimedTnt.
package net.minecraft.world.entity.item;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class PrimedTnt extends Entity {
	private int fuse = 80;
	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	public void tick() {
		if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
		move(MoverType.SELF, getDeltaMovement());
		setDeltaMovement(getDeltaMovement().scale(0.98));
		if (onGround()) setDeltaMovement(getDeltaMovement().multiply(0.7, -0.5, 0.7));
		if (--fuse <= 0) {
			discard();
			if (!level().isClientSide) level().explode(this, getX(), getY() + getBbHeight() * 0.0625, getZ(), 4.0F, Level.ExplosionInteraction.TNT);
		}
	}
	protected void addAdditionalSaveData(CompoundTag tag) { tag.putShort("fuse", (short) fuse); }
	protected void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("fuse")) fuse = tag.getShort("fuse"); }
}
