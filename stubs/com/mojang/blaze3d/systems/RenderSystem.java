// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
import net.minecraft.resources.*;
public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	public static void setShaderTexture(int slot, ResourceLocation texture) { if (slot >= 0 && slot < shaderTextures.length) shaderTextures[slot] = texture; }
	public static ResourceLocation getShaderTexture(int slot) { return slot >= 0 && slot < shaderTextures.length ? shaderTextures[slot] : null; }
}
