// Stand-in for Forge's ChannelBuilder.
package net.minecraftforge.network;
import net.minecraft.resources.*;
public class ChannelBuilder {
	private final ResourceLocation name;
	private ChannelBuilder(ResourceLocation name) { this.name = name; }
	public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
	public ChannelBuilder networkProtocolVersion(int version) { return this; }
	public SimpleChannel simpleChannel() { return new SimpleChannel(name); }
}
