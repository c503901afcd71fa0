/*
 * Exposes the spawnEnemies field of ServerChunkCache as a generated getter, so other code can read
 * it without reflection.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.server.level.ServerChunkCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerChunkCache.class)
public interface ServerChunkCacheAccessor {
    @Accessor("spawnEnemies")
    boolean getSpawnEnemies();
}
