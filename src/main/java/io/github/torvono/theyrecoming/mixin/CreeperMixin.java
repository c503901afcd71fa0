package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.CreeperTheyreComingAccessor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds per-creeper state that is reached through CreeperTheyreComingAccessor and kept in the
 * entity's NBT. It holds a swelling flag, a bait counter that starts at 5 and a dropped flag. The
 * hooks run after vanilla's save and load. Missing BaitCounter or Dropped tags keep the field
 * defaults.
 */
@Mixin(value = Creeper.class)
public class CreeperMixin implements CreeperTheyreComingAccessor {

	/**
	 * Each baited call spends one. At 0, canBait is false and further calls leave it at 0, so a
	 * fresh creeper can be baited five times.
	 */
	private int baitCounter = 5;
	private boolean hadSwelling = false;
	private boolean dropped = false;

	@Inject(at = @At("TAIL"), method = "addAdditionalSaveData")
	public void addAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
		pCompound.putBoolean("HadSwelling", hadSwelling);
		pCompound.putInt("BaitCounter", baitCounter);
		if (dropped) {
			pCompound.putBoolean("Dropped", true); // only write when true, default to false
		}
	}

	@Inject(at = @At("TAIL"), method = "readAdditionalSaveData")
	public void readAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
		// getBoolean returns false for a missing key, so this field needs no contains check.
		hadSwelling = pCompound.getBoolean("HadSwelling");
		// A save without BaitCounter keeps the fresh creeper's 5.
		if (pCompound.contains("BaitCounter")) {
			baitCounter = pCompound.getInt("BaitCounter");
		}
		if (pCompound.contains("Dropped")) {
			// Checking contains first means an absent key never overwrites the field.
			dropped = pCompound.getBoolean("Dropped");
		}
	}

	@Override
	public boolean hadSwelling() {
		return hadSwelling;
	}

	@Override
	public void setHadSwelling(boolean hadSwelling) {
		this.hadSwelling = hadSwelling;
	}

	@Override
	public boolean canBait() {
		return baitCounter > 0;
	}

	@Override
	public void baited() {
		if (baitCounter > 0) {
			--baitCounter;
		}
	}

	@Override
	public void setDropped() {
		dropped = true;
	}

	@Override
	public boolean wasDropped() {
		return dropped;
	}

	@Override
	public void setBaitCounter(int baitCounter) {
		// Unlike baited, this takes any value; a negative count makes canBait false, the same as
		// 0.
		this.baitCounter = baitCounter;
	}

}
