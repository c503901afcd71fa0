// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import com.mojang.datafixers.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public boolean hasClient;
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	/**
	 * Any operator gets level 4 here, whereas Minecraft uses the level stored in the operator
	 * entry.
	 */
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, server.getPlayerList().isOp(getScoreboardName()) ? 4 : 0); }
	public void sendSystemMessage(Component message) { sendSystemMessage(message, false); }
	public void sendSystemMessage(Component message, boolean overlay) { System.out.println("[" + getScoreboardName() + "] " + (overlay ? "(actionbar) " : "") + message.getString()); }
	public void displayClientMessage(Component message, boolean actionBar) { sendSystemMessage(message, actionBar); }
	public Either<BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
		Vec3 c = Vec3.atBottomCenterOf(pos);
		// Unlike Minecraft, there is no check for an obstructed bed or nearby monsters, so
		// OBSTRUCTED and NOT_SAFE never result.
		BedSleepingProblem problem = isSleeping() || !isAlive() ? BedSleepingProblem.OTHER_PROBLEM : !BedBlock.canSetSpawn(level()) ? BedSleepingProblem.NOT_POSSIBLE_HERE
				: Math.abs(getX() - c.x) > 3 || Math.abs(getY() - c.y) > 2 || Math.abs(getZ() - c.z) > 3 ? BedSleepingProblem.TOO_FAR_AWAY : null;
		if (problem != null) return Either.left(problem);
		setRespawnPosition(level().dimension(), pos, getYRot(), false, true);
		if (level().isDay()) return Either.left(BedSleepingProblem.NOT_POSSIBLE_NOW);
		return super.startSleepInBed(pos);
	}
	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		if (pos != null && sendMessage && !(pos.equals(respawnPosition) && dimension == respawnDimension)) sendSystemMessage(Component.translatable("block.minecraft.set_spawn"));
		respawnPosition = pos;
		respawnDimension = pos != null ? dimension : Level.OVERWORLD;
	}
	public BlockPos getRespawnPosition() { return respawnPosition; }
	public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }
	/**
	 * Only the respawn point is copied, whereas Minecraft also copies inventory, experience and
	 * more depending on keepEverything.
	 */
	public void restoreFrom(ServerPlayer old, boolean keepEverything) { setRespawnPosition(old.respawnDimension, old.respawnPosition, 0, false, false); }
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putString("Dimension", level().dimension().location().toString());
		if (respawnPosition == null) return;
		tag.putInt("SpawnX", respawnPosition.getX());
		tag.putInt("SpawnY", respawnPosition.getY());
		tag.putInt("SpawnZ", respawnPosition.getZ());
		tag.putString("SpawnDimension", respawnDimension.location().toString());
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("SpawnX")) setRespawnPosition(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("SpawnDimension"))),
				new BlockPos(tag.getInt("SpawnX"), tag.getInt("SpawnY"), tag.getInt("SpawnZ")), 0, false, false);
	}
}
