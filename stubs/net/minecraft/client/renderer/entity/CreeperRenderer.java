// Stand-in for Minecraft's CreeperRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.monster.*;
public class CreeperRenderer extends MobRenderer<Creeper, EntityModel<Creeper>> {
	/**
	 * Adds no charged-creeper layer, unlike Minecraft.
	 */
	public CreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new EntityModel<>() {
		}, 0.5F);
	}
}
