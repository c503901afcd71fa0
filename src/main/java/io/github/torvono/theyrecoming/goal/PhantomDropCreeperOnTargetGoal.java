/*
 * Holds a phantom that carries a passenger and targets a player in a hover above that player. Each
 * tick sets the move target and anchor point over the player, through PhantomAccessor, and the
 * private attack phase is forced to CIRCLE by reflection on start and again every 40 day-time
 * ticks. canUse fails once the phantom is within 2 blocks of its move target.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.mixin.PhantomAccessor;

import java.lang.reflect.Field;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

public class PhantomDropCreeperOnTargetGoal extends Goal {
    Phantom phantom;

    public PhantomDropCreeperOnTargetGoal(Phantom phantom) {
        this.phantom = phantom;
    }

    public void tick() {
        PhantomAccessor phantomAccessor = (PhantomAccessor)phantom;

        LivingEntity livingentity = phantom.getTarget();

        // Lifts the hover by how far the motion-blocking surface sits above the player: surface
        // top 80 with the player at 64 gives 16, so the move target is 41 above; a player above
        // the surface gives 0.
        int yOffset = Math.max(0, phantom.level().getHeight(Heightmap.Types.MOTION_BLOCKING, livingentity.blockPosition().getX(), livingentity.blockPosition().getZ()) - livingentity.blockPosition().getY());

        phantomAccessor.setMoveTargetPoint(livingentity.position().add(0.0D, 25 + yOffset, 0.0D));
        phantomAccessor.setAnchorPoint(livingentity.blockPosition().offset(0, 20 + yOffset, 0));

        if (this.phantom.level().getDayTime() % 40L == 0L) {
            try{
                // The nested enum and field are looked up by name; any exception is swallowed and
                // the phase stays as it was.
                var enumClass = Class.forName("net.minecraft.world.entity.monster.Phantom$AttackPhase");
                var circle = Enum.valueOf((Class<Enum>) enumClass, "CIRCLE");

                Field fieldAttackPhase = Phantom.class.getDeclaredField("attackPhase");
                fieldAttackPhase.setAccessible(true);

                fieldAttackPhase.set(phantom, circle);

            }catch (Exception e){}
        }
    }

    public void start() {

        try{
            var enumClass = Class.forName("net.minecraft.world.entity.monster.Phantom$AttackPhase");
            var circle = Enum.valueOf((Class<Enum>) enumClass, "CIRCLE");

            Field fieldAttackPhase = Phantom.class.getDeclaredField("attackPhase");
            fieldAttackPhase.setAccessible(true);

            fieldAttackPhase.set(phantom, circle);

        }catch (Exception e){}
    }

    public boolean canUse() {
        // Only player targets count, and a null target fails here before tick can read it.
        if(phantom.getTarget() == null || !(phantom.getTarget() instanceof Player))
            return false;

        if(phantom.getPassengers().isEmpty()) return false;

        return !touchingTarget();
    }

    protected boolean touchingTarget() {
        // A squared distance under 4.0 means the phantom is within 2 blocks of its move target.
        return ((PhantomAccessor)phantom).getMoveTargetPoint().distanceToSqr(phantom.getX(), phantom.getY(), phantom.getZ()) < 4.0D;
    }

}
