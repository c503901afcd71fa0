/*
 * Exposes a phantom's private movement target point for reading and writing, and its anchor point
 * for writing, so other code can change where the phantom flies.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Phantom.class)
public interface PhantomAccessor {
    @Accessor("moveTargetPoint")
    Vec3 getMoveTargetPoint();

    @Accessor("moveTargetPoint")
    void setMoveTargetPoint(Vec3 moveTargetPoint);

    @Accessor("anchorPoint")
    void setAnchorPoint(BlockPos anchorPoint);
}
