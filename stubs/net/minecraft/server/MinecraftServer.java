// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.server.*;
public class MinecraftServer {
	private final Path levelDat;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final WorldData worldData = new WorldData();
	private final Commands commands;
	private int stepsToRun;
	public MinecraftServer(Path dir) throws IOException {
		levelDat = dir.resolve("level.dat");
		playerList = new PlayerList(this, dir.resolve("playerdata"));
		ServerLifecycleHooks.handleServerAboutToStart(this);
		CompoundTag data = Files.exists(levelDat) ? NbtIo.readCompressed(levelDat) : new CompoundTag();
		for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(key, new ServerLevel(this, key, dir.resolve(key.location().getPath())));
		commands = new Commands(new CommandBuildContext(registryAccess()));
		for (ServerLevel level : levels.values()) level.load(data);
	}
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
	public WorldData getWorldData() { return worldData; }
	/**
	 * The forced flag is ignored and the difficulty is always applied, whereas Minecraft skips a
	 * locked difficulty unless forced and keeps hardcore worlds on hard.
	 */
	public void setDifficulty(Difficulty difficulty, boolean forced) {
		worldData.setDifficulty(difficulty);
		for (ServerLevel level : levels.values()) level.getChunkSource().setSpawnSettings(difficulty != Difficulty.PEACEFUL, true);
	}
	public void tickServer(BooleanSupplier hasTimeLeft) {
		for (ServerLevel level : levels.values()) level.tick(hasTimeLeft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent.Post(this));
	}
	public void stepGameIfPaused(int ticks) { stepsToRun += ticks; }
	public boolean takeStep() { return stepsToRun > 0 && stepsToRun-- > 0; }
	public void saveEverything() throws IOException {
		CompoundTag data = new CompoundTag();
		data.putLong("Time", overworld().getGameTime());
		data.putLong("DayTime", overworld().getDayTime());
		NbtIo.writeCompressed(data, levelDat);
		for (ServerLevel level : levels.values()) level.save();
		playerList.saveAll();
		System.out.println("Saved the game");
	}
	public void stopServer() throws IOException {
		saveEverything();
		ServerLifecycleHooks.handleServerStopped(this);
	}
}
