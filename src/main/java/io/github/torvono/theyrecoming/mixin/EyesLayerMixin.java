/*
 * During a blood moon in the Overworld, draws enderman eyes with this mod's red texture instead of
 * the normal one, on the client only. The render type is built once when the class loads and
 * reused each frame. The injection renders the parent model into that buffer at full brightness
 * and cancels the original layer.
 */
package io.github.torvono.theyrecoming.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.torvono.theyrecoming.TheyreComing;
import io.github.torvono.theyrecoming.TheyreComingClient;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.EnderEyesLayer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EyesLayer.class)
public class EyesLayerMixin {
	private static final RenderType ENDERMAN_EYES = RenderType.eyes(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/enderman/red_enderman_eyes.png"));

	@Inject(at = @At("HEAD"), method = "render", cancellable = true)
	public void render(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Entity pEntity,
					   float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks,
					   float pNetHeadYaw, float pHeadPitch, CallbackInfo info) {
		// The mixin touches every EyesLayer subclass, so this check leaves other mobs' eye layers
		// unchanged.
		if ((Object) this instanceof EnderEyesLayer) {
			// Day time keeps counting across days, so the modulo gives the tick within the current
			// day, e.g. 37000 becomes 13000.
			if (pEntity.level().isClientSide() && pEntity.level().dimension() == Level.OVERWORLD && TheyreComingClient.Client.isBloodMoon((int) (pEntity.level().getDayTime() % 24000L))) {
				VertexConsumer vertexConsumer = pBuffer.getBuffer(ENDERMAN_EYES);
				((EyesLayer<?, ?>) (Object) this).getParentModel().renderToBuffer(
						pPoseStack,
						vertexConsumer,
						LightTexture.FULL_SKY,
						OverlayTexture.NO_OVERLAY
				);
				// Cancelling stops the original eye texture from being drawn over the red one.
				info.cancel();
			}
		}
	}
}
