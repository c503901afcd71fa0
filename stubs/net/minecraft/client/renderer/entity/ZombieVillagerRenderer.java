// Stand-in for Minecraft's ZombieVillagerRenderer.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.monster.*;
public class ZombieVillagerRenderer extends HumanoidMobRenderer<ZombieVillager, HumanoidModel<ZombieVillager>> {
	public ZombieVillagerRenderer(EntityRendererProvider.Context context) { super(context, new HumanoidModel<>(), 0.5F); }
}
