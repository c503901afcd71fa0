// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;
import java.util.function.*;
import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;
public class TickEvent extends Event {
	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;
		public ServerTickEvent(BooleanSupplier haveTime, MinecraftServer server) { this.server = server; }
		public MinecraftServer getServer() { return server; }
		public static class Post extends ServerTickEvent {
			public Post(BooleanSupplier haveTime, MinecraftServer server) { super(haveTime, server); }
		}
	}
	public static class ClientTickEvent extends TickEvent {
		public static class Post extends ClientTickEvent {
		}
	}
}
