// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.end.*;
import net.minecraft.world.level.storage.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final Path dir;
	private final DimensionDataStorage dataStorage;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final EndDragonFight dragonFight;
	private final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dir) {
		super(dimension, false);
		this.server = server;
		this.dir = dir;
		dragonFight = dimension == END ? new EndDragonFight(false) : null;
		dataStorage = new DimensionDataStorage(dir.resolve("data"), registryAccess());
	}
	public MinecraftServer getServer() { return server; }
	public Difficulty getDifficulty() { return server.getWorldData().getDifficulty(); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public ServerChunkCache getChunkSource() { return chunkSource; }
	public EndDragonFight getDragonFight() { return dragonFight; }
	public List<ServerPlayer> players() { return players; }
	public void addFreshEntityWithPassengers(Entity entity) {
		addFreshEntity(entity);
		for (Entity p : entity.getPassengers()) addFreshEntityWithPassengers(p);
	}
	public void addNewPlayer(ServerPlayer player) { players.add(player); addFreshEntity(player); }
	public void removePlayerImmediately(ServerPlayer player) { players.remove(player); entities.remove(player); }
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		// Day time always advances here, whereas Minecraft advances it only while the daylight
		// cycle game rule is on.
		dayTime++;
		for (Entity e : new ArrayList<>(entities)) {
			if (e.isRemoved() || e.isPassenger()) continue;
			e.tick();
			tickPassengers(e);
		}
		entities.removeIf(Entity::isRemoved);
	}
	private void tickPassengers(Entity vehicle) {
		for (Entity p : List.copyOf(vehicle.getPassengers())) {
			if (p.isRemoved() || p.getVehicle() != vehicle) continue;
			p.rideTick();
			tickPassengers(p);
		}
	}
	public void load(CompoundTag levelData) throws IOException {
		dayTime = levelData.getLong("DayTime");
		gameTime = levelData.getLong("Time");
		Path file = dir.resolve("entities.dat");
		if (!Files.exists(file)) return;
		for (Tag t : NbtIo.readCompressed(file).getList("Entities", Tag.TAG_COMPOUND)) {
			Entity e = EntityType.loadEntityRecursive((CompoundTag) t, this);
			if (e != null) addFreshEntityWithPassengers(e);
		}
	}
	public void save() throws IOException {
		ListTag list = new ListTag();
		for (Entity e : getEntities().getAll()) {
			CompoundTag t = new CompoundTag();
			if (e.save(t)) list.add(t);
		}
		CompoundTag tag = new CompoundTag();
		tag.put("Entities", list);
		// Entities go to one entities.dat file per dimension, not to per-chunk region files as in
		// Minecraft.
		NbtIo.writeCompressed(tag, dir.resolve("entities.dat"));
		dataStorage.save();
	}
}
