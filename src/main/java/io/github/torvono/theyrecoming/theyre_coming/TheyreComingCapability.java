/*
 * Holds per-entity state that is written to and read back from NBT by saveNBTData and loadNBTData:
 * an optional heading position, a bait counter and a swelling flag.
 */
package io.github.torvono.theyrecoming.theyre_coming;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;

@AutoRegisterCapability
public class TheyreComingCapability {
    @Nullable
    private BlockPos headingPos;
    private int baitCounter;
    private boolean hadSwelling;

    public TheyreComingCapability() {
        // A fresh capability allows three baits: canBait stays true through three calls to baited
        // and becomes false after the third.
        this.baitCounter = 3;
        this.hadSwelling = false;
    }

    public void saveNBTData(CompoundTag tag) {
        // The heading keys are written only when a position is set, and loadNBTData uses the
        // presence of HeadingPosX to tell a set heading from null.
        if (this.headingPos != null) {
            tag.putInt("HeadingPosX", this.headingPos.getX());
            tag.putInt("HeadingPosY", this.headingPos.getY());
            tag.putInt("HeadingPosZ", this.headingPos.getZ());
        }

        tag.putBoolean("HadSwelling", this.hadSwelling);
        tag.putInt("BaitCounter", this.baitCounter);
    }

    public void loadNBTData(CompoundTag tag) {
        if (tag.contains("HeadingPosX")) {
            this.headingPos = new BlockPos(
                tag.getInt("HeadingPosX"), tag.getInt("HeadingPosY"), tag.getInt("HeadingPosZ")
            );
        } else {
            this.headingPos = null;
        }

        this.hadSwelling = tag.getBoolean("HadSwelling");
        // A tag lacking BaitCounter reads as 0, which leaves canBait false instead of restoring
        // the default of three.
        this.baitCounter = tag.getInt("BaitCounter");
    }

    public void setHeadingPos(@Nullable BlockPos blockPos) {
        this.headingPos = blockPos;
    }

    @Nullable
    public BlockPos getHeadingPos() {
        return this.headingPos;
    }

    public boolean canBait() {
        return this.baitCounter > 0;
    }

    public void baited() {
        // The guard keeps the counter from dropping below zero.
        if (this.baitCounter > 0) {
            this.baitCounter--;
        }
    }

    public boolean hadSwelling() {
        return this.hadSwelling;
    }

    public void setHadSwelling(boolean hadSwelling) {
        this.hadSwelling = hadSwelling;
    }
}
