// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
import net.minecraft.resources.*;
public class RenderType {
	private final ResourceLocation texture;
	private RenderType(ResourceLocation texture) { this.texture = texture; }
	public static RenderType eyes(ResourceLocation texture) { return new RenderType(texture); }
	public String toString() { return "eyes " + texture; }
}
