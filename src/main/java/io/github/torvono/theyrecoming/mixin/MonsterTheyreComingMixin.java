/*
 * Adds wave state to every Monster and implements the accessor that MobMixin uses. The state is a
 * block to head toward, a direction to flee in, a wave-spawned flag and the difficulty recorded at
 * spawn. All of it is written to and read from the entity's save tag through MobMixin's save
 * hooks. setHeadingPos has to come first: a fleeing direction is only taken once a heading has
 * been set, and taking it clears the heading.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.monster.Monster;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Monster.class)
public class MonsterTheyreComingMixin implements MonsterTheyreComingAccessor {
    /**
     * Block to head toward; null means no heading.
     */
    @Nullable
    private BlockPos headingPos;
    @Nullable
    private Direction fleeingDirection;
    /**
     * Set by setHeadingPos, even when given null, and never cleared here; it gates
     * setFleeingDirection.
     */
    private boolean waveSpawned = false;

    private int difficultyAtSpawn = 0;

    public void readTheyreComingSaveData(CompoundTag pCompound) {
        // Only the X key decides whether a heading exists; a missing Y or Z reads as 0.
        if (pCompound.contains("HeadingPosX")) {
            this.headingPos = new BlockPos(pCompound.getInt("HeadingPosX"), pCompound.getInt("HeadingPosY"), pCompound.getInt("HeadingPosZ"));
        } else {
            this.headingPos = null;
        }
        // Absent keys read as false and 0, so a tag without them loads as not wave-spawned at
        // difficulty 0.
        this.waveSpawned = pCompound.getBoolean("WaveSpawned");
        // When the key is absent the current direction stays as it is; Direction.byName gives null
        // for an unknown name.
        if (pCompound.contains("FleeingDirection")) {
            this.fleeingDirection = Direction.byName(pCompound.getString("FleeingDirection"));
        }
        this.difficultyAtSpawn = pCompound.getInt("DifficultyAtSpawn");
    }

    public void addTheyreComingSaveData(CompoundTag pCompound) {
        if (this.headingPos != null) {
            pCompound.putInt("HeadingPosX", this.headingPos.getX());
            pCompound.putInt("HeadingPosY", this.headingPos.getY());
            pCompound.putInt("HeadingPosZ", this.headingPos.getZ());
        }
        if (this.fleeingDirection != null) {
            pCompound.putString("FleeingDirection", this.fleeingDirection.getName());
        }

        pCompound.putBoolean("WaveSpawned", this.waveSpawned);
        pCompound.putInt("DifficultyAtSpawn", this.difficultyAtSpawn);
    }

    @Override
    public void setHeadingPos(@Nullable BlockPos blockPos) {
        this.headingPos = blockPos;
        this.waveSpawned = true;
    }

    @Override
    @Nullable
    public BlockPos getHeadingPos() {
        return this.headingPos;
    }

    @Nullable
    @Override
    public Direction getFleeingDirection() {
        return this.fleeingDirection;
    }

    @Override
    public void setFleeingDirection(Direction direction) {
        // Ignored for monsters that were never given a heading; otherwise the monster switches
        // from heading to fleeing.
        if (this.waveSpawned) {
            this.headingPos = null;
            this.fleeingDirection = direction;
        }
    }

    @Override
    public void setDifficultyAtSpawn(int difficultyAtSpawn) {
        this.difficultyAtSpawn = difficultyAtSpawn;
    }

    @Override
    public int getDifficultyAtSpawn() {
        return this.difficultyAtSpawn;
    }
}
