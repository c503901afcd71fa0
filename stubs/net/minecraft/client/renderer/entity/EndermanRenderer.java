// Stand-in for Minecraft's EndermanRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.monster.*;
public class EndermanRenderer extends MobRenderer<EnderMan, HumanoidModel<EnderMan>> {
	public EndermanRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(), 0.5F);
		// Minecraft also adds a carried-block layer.
		addLayer(new EnderEyesLayer<>(this));
	}
}
