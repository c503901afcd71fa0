// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
