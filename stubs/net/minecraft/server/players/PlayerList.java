// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
public class PlayerList {
	private final MinecraftServer server;
	private final Path playerDir;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Set<String> ops = new HashSet<>();
	public PlayerList(MinecraftServer server, Path playerDir) { this.server = server; this.playerDir = playerDir; }
	public List<ServerPlayer> getPlayers() { return players; }
	public ServerPlayer getPlayerByName(String name) { for (ServerPlayer p : players) if (p.getScoreboardName().equalsIgnoreCase(name)) return p; return null; }
	public void op(String name) { ops.add(name); }
	public boolean isOp(String name) { return ops.contains(name); }
	public ServerPlayer placeNewPlayer(String name, boolean hasClient) throws IOException {
		Path file = playerDir.resolve(name + ".dat");
		CompoundTag tag = Files.exists(file) ? NbtIo.readCompressed(file) : null;
		ServerLevel level = tag == null ? null : server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("Dimension"))));
		ServerPlayer player = new ServerPlayer(server, level != null ? level : server.overworld(), name);
		// A player with no saved file starts at fixed 0, 64, 0 in this stub, unlike Minecraft,
		// which places new players at the world spawn.
		if (tag != null) player.load(tag);
		else player.setPos(0, 64, 0);
		player.hasClient = hasClient;
		players.add(player);
		player.serverLevel().addNewPlayer(player);
		System.out.println(Component.translatable("multiplayer.player.joined", player.getName()).getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.serverLevel().removePlayerImmediately(old);
		BlockPos bed = old.getRespawnPosition();
		ServerLevel level = bed == null ? null : server.getLevel(old.getRespawnDimension());
		// Only beds count here, whereas Minecraft also accepts a charged respawn anchor.
		boolean bedFound = level != null && level.getBlockState(bed).getBlock() instanceof BedBlock;
		ServerPlayer player = new ServerPlayer(server, bedFound ? level : server.overworld(), old.getScoreboardName());
		player.restoreFrom(old, keepEverything);
		// With no valid bed this stub falls back to fixed 0, 64, 0 rather than the world spawn
		// used by Minecraft.
		Vec3 pos = bedFound ? Vec3.atBottomCenterOf(bed.relative(level.getBlockState(bed).getValue(BedBlock.FACING).getClockWise())) : new Vec3(0, 64, 0);
		player.setPos(pos.x, pos.y, pos.z);
		if (bed != null && !bedFound) {
			player.setRespawnPosition(old.getRespawnDimension(), null, 0, false, false);
			player.sendSystemMessage(Component.translatable("block.minecraft.spawn.not_valid"));
		}
		player.hasClient = old.hasClient;
		players.add(player);
		player.serverLevel().addNewPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		return player;
	}
	public void saveAll() throws IOException {
		for (ServerPlayer p : players) NbtIo.writeCompressed(p.saveWithoutId(new CompoundTag()), playerDir.resolve(p.getScoreboardName() + ".dat"));
	}
}
