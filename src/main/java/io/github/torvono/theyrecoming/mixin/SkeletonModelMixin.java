/*
 * Targets SkeletonModel with a bounded type parameter but adds no fields, methods or injections,
 * so the model is unchanged.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SkeletonModel.class)
public class SkeletonModelMixin<T extends Mob & RangedAttackMob> {
}
