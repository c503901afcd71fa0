// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final Entity entity;
	private final int permissionLevel;
	private final String textName;
	public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, int permissionLevel, String textName) {
		this.server = server; this.level = level; this.entity = entity; this.permissionLevel = permissionLevel; this.textName = textName;
	}
	public MinecraftServer getServer() { return server; }
	public ServerLevel getLevel() { return level; }
	public Entity getEntity() { return entity; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { sendSystemMessage(message); }
	public void sendSystemMessage(Component message) {
		if (entity instanceof ServerPlayer p) p.sendSystemMessage(message);
		else System.out.println("[" + textName + "] " + message.getString());
	}
}
