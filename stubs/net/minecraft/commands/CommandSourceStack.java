// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public class CommandSourceStack {
	private final ServerPlayer player;
	private final int permissionLevel;
	public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }
	public MinecraftServer getServer() { return player.server; }
	public ServerLevel getLevel() { return player.serverLevel(); }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * broadcastToAdmins is ignored; Minecraft also informs operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { sendSystemMessage(message); }
	public void sendSystemMessage(Component message) { player.sendSystemMessage(message); }
}
