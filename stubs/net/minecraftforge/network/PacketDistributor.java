// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraftforge.server.*;
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? List.of() : List.copyOf(server.getPlayerList().getPlayers());
	});
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
	private final Function<T, List<ServerPlayer>> targets;
	private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }
	public PacketTarget noArg() { return new PacketTarget(targets.apply(null)); }
	public PacketTarget with(T arg) { return new PacketTarget(targets.apply(arg)); }
	public record PacketTarget(List<ServerPlayer> players) {}
}
