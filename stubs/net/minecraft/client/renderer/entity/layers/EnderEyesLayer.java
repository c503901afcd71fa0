// Stand-in for Minecraft's EnderEyesLayer.
package net.minecraft.client.renderer.entity.layers;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class EnderEyesLayer<T extends LivingEntity> extends EyesLayer<T, HumanoidModel<T>> {
	private static final RenderType ENDERMAN_EYES = RenderType.eyes(ResourceLocation.withDefaultNamespace("textures/entity/enderman/enderman_eyes.png"));
	public EnderEyesLayer(RenderLayerParent<T, HumanoidModel<T>> renderer) { super(renderer); }
	public RenderType renderType() { return ENDERMAN_EYES; }
}
