/*
 * Draws a full-bright eye overlay on monsters, reusing the parent model's geometry with one of
 * three unlit eye textures. The overlay appears when the overworld's time of day falls in the
 * blood moon window, or, in any dimension, when the monster's synced GLOWING_EYES flag is set.
 * Otherwise render draws nothing. The texture is chosen by entity class, and RAIDER_EYES_64, which
 * renderType also returns, is the fallback.
 */
package io.github.torvono.theyrecoming;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RaiderEyesLayer<T extends LivingEntity> extends EyesLayer<T, EntityModel<T>> {
    private static final RenderType RAIDER_EYES_64 = TheyreComingClient.eyesUnlit(
        ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/raider_eyes_64.png")
    );
    private static final RenderType RAIDER_EYES_32 = TheyreComingClient.eyesUnlit(
        ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/raider_eyes_32.png")
    );
    private static final RenderType RAIDER_EYES_CREEPER = TheyreComingClient.eyesUnlit(
        ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/raider_eyes_creeper.png")
    );

    public RaiderEyesLayer(RenderLayerParent<T, EntityModel<T>> pRenderer) {
        super(pRenderer);
    }

    @Override
    public RenderType renderType() {
        return RAIDER_EYES_64;
    }

    @Override
    public void render(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Day time is reduced modulo 24000 before the int cast, so a day time of 30000 is checked
        // as 6000. The dimension test guards only the blood moon branch. Entities that are not a
        // Monster never get eyes.
        if (pLivingEntity instanceof Monster monster
            && ((pLivingEntity.level().dimension() == Level.OVERWORLD &&
                TheyreComingClient.Client.isBloodMoon((int) (pLivingEntity.level().getDayTime() % 24000)))
                || monster.getEntityData().get(TheyreComing.GLOWING_EYES))) {
            RenderType renderType = renderType();

            // Creeper is tested before AbstractSkeleton, and any other monster keeps the default
            // texture from renderType.
            if (pLivingEntity instanceof Creeper) {
                renderType = RAIDER_EYES_CREEPER;
            } else if (pLivingEntity instanceof AbstractSkeleton) {
                renderType = RAIDER_EYES_32;
            }

            VertexConsumer vertexConsumer = pBuffer.getBuffer(renderType);
            // full sky light so the eyes glow regardless of surroundings
            this.getParentModel().renderToBuffer(pPoseStack, vertexConsumer, LightTexture.FULL_SKY, OverlayTexture.NO_OVERLAY);
        }
    }
}
