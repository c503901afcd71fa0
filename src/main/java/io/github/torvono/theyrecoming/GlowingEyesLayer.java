/*
 * Draws a second, full-bright eye texture over a living entity's model and picks the texture from
 * the entity's runtime type. The four render types are built once through
 * TheyreComingClient.eyesUnlit, which wraps the vanilla eyes render type. render replaces the
 * inherited drawing: it chooses a render type, gets a buffer for it from the buffer source, and
 * has the parent model render into that buffer.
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
import net.minecraft.world.entity.monster.ZombieVillager;

public class GlowingEyesLayer<T extends LivingEntity> extends EyesLayer<T, EntityModel<T>> {
    private static final RenderType EYES_64 = TheyreComingClient.eyesUnlit(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/glowing_eyes_64.png"));
    private static final RenderType VILLAGER_EYES_64 = TheyreComingClient.eyesUnlit(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/glowing_villager_eyes_64.png"));
    private static final RenderType EYES_32 = TheyreComingClient.eyesUnlit(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/glowing_eyes_32.png"));
    private static final RenderType EYES_CREEPER = TheyreComingClient.eyesUnlit(ResourceLocation.fromNamespaceAndPath(TheyreComing.MODID, "textures/entity/glowing_eyes_creeper.png"));

    public GlowingEyesLayer(RenderLayerParent<T, EntityModel<T>> pRenderer) {
        super(pRenderer);
    }

    /**
     * The overriding render below never calls this method, so the default returned here does not
     * decide the texture drawn by this class.
     */
    @Override
    public RenderType renderType() {
        return EYES_64;
    }

    @Override
    public void render(
            PoseStack pPoseStack,
            MultiBufferSource pBuffer,
            int pPackedLight,
            T pLivingEntity,
            float pLimbSwing,
            float pLimbSwingAmount,
            float pPartialTicks,
            float pAgeInTicks,
            float pNetHeadYaw,
            float pHeadPitch) {
        // The matched types are unrelated, so case order does not change the result; any other
        // type, including ordinary zombies, falls to the _64 eyes texture.
        RenderType renderType = switch (pLivingEntity) {
            case ZombieVillager zombieVillager -> VILLAGER_EYES_64;
            case AbstractSkeleton skeleton -> EYES_32;
            case Creeper creeper -> EYES_CREEPER;
            default -> EYES_64;
        };
        VertexConsumer vertexconsumer = pBuffer.getBuffer(renderType);
        // FULL_SKY is passed in place of pPackedLight, so the eyes get the same light level in the
        // dark as in daylight, and NO_OVERLAY leaves out the red hurt tint.
        this.getParentModel().renderToBuffer(pPoseStack, vertexconsumer, LightTexture.FULL_SKY, OverlayTexture.NO_OVERLAY);
    }
}
