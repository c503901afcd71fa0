// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;
public interface VertexConsumer {
}
