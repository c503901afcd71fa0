// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
import net.minecraft.resources.*;
public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	/**
	 * Only stores the location; Minecraft also loads and binds the texture.
	 */
	public static void setShaderTexture(int slot, ResourceLocation texture) { shaderTextures[slot] = texture; }
	public static ResourceLocation getShaderTexture(int slot) { return shaderTextures[slot]; }
}
