// Stand-in for Minecraft's PrimedTnt.
package net.minecraft.world.entity.item;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class PrimedTnt extends Entity {
	private int fuse = 80;
	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
	/**
	 * Only counts down the fuse; unlike Minecraft, no gravity or movement.
	 */
	public void tick() {
		if (--fuse > 0) return;
		discard();
		if (!level().isClientSide) level().explode(this, getX(), getY() + getBbHeight() * 0.0625, getZ(), 4.0F, Level.ExplosionInteraction.TNT);
	}
	protected void addAdditionalSaveData(CompoundTag tag) { tag.putShort("fuse", (short) fuse); }
	protected void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("fuse")) fuse = tag.getShort("fuse"); }
}
