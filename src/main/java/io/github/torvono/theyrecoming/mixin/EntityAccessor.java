/*
 * Exposes Entity's entityData field, its synced data store, as getEntityData through a Mixin
 * accessor.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityAccessor {
    @Accessor("entityData")
    public SynchedEntityData getEntityData();
}
