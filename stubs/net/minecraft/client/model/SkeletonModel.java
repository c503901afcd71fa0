// Stand-in for Minecraft's SkeletonModel.
package net.minecraft.client.model;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
public class SkeletonModel<T extends Mob & RangedAttackMob> extends HumanoidModel<T> {
}
