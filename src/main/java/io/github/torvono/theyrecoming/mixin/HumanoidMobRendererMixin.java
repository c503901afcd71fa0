/*
 * Adds a GlowingEyesLayer to each humanoid mob renderer when it is constructed, except piglin
 * renderers and their subclasses.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.GlowingEyesLayer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.PiglinRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidMobRenderer.class)
public class HumanoidMobRendererMixin {
	/**
	 * Injected at RETURN so the layer is added after the constructor has set up the renderer and
	 * its model.
	 */
	@Inject(at = @At("RETURN"), method = "<init>")
	public void init(EntityRendererProvider.Context pContext, HumanoidModel<? extends Mob> pModel, float pShadowRadius, CallbackInfo info) {
		if (!((Object) this instanceof PiglinRenderer)) {
			HumanoidMobRenderer renderer = (HumanoidMobRenderer) (Object) this;
			// The raw cast to RenderLayerParent sidesteps the renderer's generic types, which the
			// mixin cannot name.
			renderer.addLayer(new GlowingEyesLayer<>((RenderLayerParent) renderer));
		}
	}
}
