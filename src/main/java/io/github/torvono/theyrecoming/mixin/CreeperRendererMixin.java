/*
 * Adds a GlowingEyesLayer to each creeper renderer once its constructor returns, so the eyes draw
 * along with the renderer's existing layers.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.GlowingEyesLayer;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("rawtypes")
@Mixin(value = CreeperRenderer.class)
public class CreeperRendererMixin {

	@SuppressWarnings("unchecked")
	@Inject(at = @At("RETURN"), method = "<init>")
	public void init(EntityRendererProvider.Context context, CallbackInfo callbackInfo) {
		CreeperRenderer renderer = (CreeperRenderer) (Object) this;
		// The renderer is the layer's parent; the raw cast fits the generic constructor of
		// GlowingEyesLayer.
		renderer.addLayer(new GlowingEyesLayer<>((RenderLayerParent) renderer));
	}

}
