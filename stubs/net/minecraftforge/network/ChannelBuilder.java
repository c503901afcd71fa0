// Stand-in for Forge's ChannelBuilder.
package net.minecraftforge.network;
import net.minecraft.resources.*;
public class ChannelBuilder {
	public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(); }
	/**
	 * Version ignored, with no handshake check.
	 */
	public ChannelBuilder networkProtocolVersion(int version) { return this; }
	public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
