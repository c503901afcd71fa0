// Stand-in for Minecraft's SkeletonRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.monster.*;
public class SkeletonRenderer<T extends AbstractSkeleton> extends HumanoidMobRenderer<T, SkeletonModel<T>> {
	public SkeletonRenderer(EntityRendererProvider.Context context) { super(context, new SkeletonModel<>(), 0.5F); }
}
