/*
 * Extra per-monster state with NBT save and load hooks: an optional heading position, an optional
 * fleeing direction set by letMonstersFlee, and the difficulty recorded at spawn.
 */
package io.github.torvono.theyrecoming.api;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;

public interface MonsterTheyreComingAccessor {

    void readTheyreComingSaveData(CompoundTag tag);

    void addTheyreComingSaveData(CompoundTag tag);

    void setHeadingPos(@Nullable BlockPos headingPos);

    @Nullable BlockPos getHeadingPos();

    @Nullable Direction getFleeingDirection();

    void setFleeingDirection(Direction fleeingDirection);

    void setDifficultyAtSpawn(int difficultyAtSpawn);

    int getDifficultyAtSpawn();
}
