/*
 * Changes phantom behaviour only while the phantom carries at least one passenger, and runs before
 * the vanilla tick body each tick. A creeper target that is itself riding something is dropped, so
 * the phantom stops chasing a creeper that is a passenger. Any other target the phantom hovers
 * over switches the phantom to its CIRCLE attack phase through reflection, and the phantom's
 * creepers are then handed to TheyreComingApi.dropOffPhantomCreepers.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.TheyreComingApi;

import java.lang.reflect.Field;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Phantom.class)
public class PhantomMixin {
    @Inject(at = @At("HEAD"), method = "tick")
    public void tick(CallbackInfo info) {
        Phantom phantom = (Phantom) (Object) this;
        if(phantom.getPassengers().isEmpty()) return;
        LivingEntity livingentity = phantom.getTarget();
        if (livingentity != null) {
            if (livingentity instanceof Creeper creeper) {
                if(creeper.isPassenger()) {
                    phantom.setTarget(null);
                }
            }
            else {  // Player attack
                // Gap between the heightmap surface in the target's column and the target's feet,
                // never negative; a target at Y 64 under a surface height of 70 gives 6.
                int yOffset = Math.max(0, phantom.level().getHeight(Heightmap.Types.MOTION_BLOCKING, livingentity.blockPosition().getX(), livingentity.blockPosition().getZ()) - livingentity.blockPosition().getY());
                // The target box is lifted by that gap and the phantom box grows 0.7 sideways and
                // 26 up and down, so a hit means the phantom is roughly above the target or its
                // cover.
                if (phantom.getBoundingBox().inflate(0.7F, 26.0D, 0.7F).intersects(livingentity.getBoundingBox().move(0.0D, yOffset, 0.0D))) {
                    try {
                        Class<?> enumClass = Class.forName("net.minecraft.world.entity.monster.Phantom$AttackPhase");
                        @SuppressWarnings("unchecked")
                        Object circle = Enum.valueOf((Class<Enum>) enumClass, "CIRCLE");
                        Field phaseField = Phantom.class.getDeclaredField("attackPhase");
                        phaseField.setAccessible(true);
                        phaseField.set(phantom, circle);
                    } catch (Exception e) {

                    }

                    if (!phantom.isSilent()) {
                        phantom.level().levelEvent(1039, phantom.blockPosition(), 0);
                    }
                    TheyreComingApi.dropOffPhantomCreepers(phantom);
                }
            }
        }
    }
}
