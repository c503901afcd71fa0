/*
 * Injects at the end of Monster.createMonsterAttributes and replaces its result with the same
 * builder plus a follow range of 32.0. Monster attribute sets built from that builder therefore
 * start with the extended range.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Monster.class)
public class MonsterMixin {
    @Inject(at = @At("TAIL"), method = "createMonsterAttributes", cancellable = true)
    private static void createMonsterAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> info) {
        info.setReturnValue(info.getReturnValue().add(Attributes.FOLLOW_RANGE, 32.0));
    }
}
