// Stand-in for Forge's ServerLifecycleHooks.
package net.minecraftforge.server;
import net.minecraft.server.*;
public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;
	public static MinecraftServer getCurrentServer() { return currentServer; }
	public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
	public static void handleServerStopped(MinecraftServer server) { currentServer = null; }
}
