/*
 * Adds wave state to each phantom: a heading position, a fleeing direction, a flag marking that it
 * was given a heading, and the difficulty recorded at spawn. All four are saved to NBT and read
 * back through the add and read methods. Setting a heading marks the phantom as wave-spawned. Only
 * a wave-spawned phantom accepts a fleeing direction, and setting one clears the heading.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.monster.Phantom;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Phantom.class)
public class PhantomMonsterTheyreComingMixin implements MonsterTheyreComingAccessor {
    @Nullable
    private BlockPos headingPos = null;
    @Nullable
    private Direction fleeingDirection = null;
    private boolean waveSpawned = false;
    private int difficultyAtSpawn = 0;

    @Override
    public void readTheyreComingSaveData(CompoundTag pCompound) {
        // Only the X key decides whether a heading exists; missing Y or Z keys read as 0.
        if(pCompound.contains("HeadingPosX")) headingPos = new BlockPos(pCompound.getInt("HeadingPosX"), pCompound.getInt("HeadingPosY"), pCompound.getInt("HeadingPosZ"));
        else headingPos = null;
        this.waveSpawned = pCompound.getBoolean("WaveSpawned");
        // Without the key the current fleeing direction is kept rather than cleared, unlike the
        // heading.
        if(pCompound.contains("FleeingDirection")) this.fleeingDirection = Direction.byName(pCompound.getString("FleeingDirection"));
        this.difficultyAtSpawn = pCompound.getInt("DifficultyAtSpawn");
    }

    @Override
    public void addTheyreComingSaveData(CompoundTag pCompound) {
        if(headingPos != null) {
            pCompound.putInt("HeadingPosX", headingPos.getX());
            pCompound.putInt("HeadingPosY", headingPos.getY());
            pCompound.putInt("HeadingPosZ", headingPos.getZ());
        }
        if(fleeingDirection != null) pCompound.putString("FleeingDirection", fleeingDirection.getName());
        pCompound.putBoolean("WaveSpawned", waveSpawned);
        pCompound.putInt("DifficultyAtSpawn", difficultyAtSpawn);
    }

    @Override
    public void setHeadingPos(@Nullable BlockPos blockPos) {
        this.headingPos = blockPos;
        // Also set when the heading is null, so a later fleeing direction is still accepted.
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
        // Ignored for phantoms never given a heading; otherwise the heading is cleared so fleeing
        // takes its place.
        if(this.waveSpawned) {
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
