// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;
import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;
public class TickEvent extends Event {
	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;
		public ServerTickEvent(MinecraftServer server) { this.server = server; }
		public MinecraftServer getServer() { return server; }
		public static class Post extends ServerTickEvent {
			public Post(MinecraftServer server) { super(server); }
		}
	}
	public static class ClientTickEvent extends TickEvent {
		public static class Post extends ClientTickEvent { }
	}
}
