/*
 * Attaches to NaturalSpawner but adds no fields, methods or injections.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.level.NaturalSpawner;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({NaturalSpawner.class})
public class NaturalSpawnerMixin {
}
