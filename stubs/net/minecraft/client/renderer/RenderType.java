// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
import net.minecraft.resources.*;
public class RenderType {
	private final String name;
	private final ResourceLocation texture;
	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}
	public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes", texture); }
	@Override public String toString() { return name + " " + texture; }
}
