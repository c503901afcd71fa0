// Stand-in for Minecraft's PiglinRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
public class PiglinRenderer extends HumanoidMobRenderer<Mob, HumanoidModel<Mob>> {
	public PiglinRenderer(EntityRendererProvider.Context context) { super(context, new HumanoidModel<>(), 0.5F); }
}
