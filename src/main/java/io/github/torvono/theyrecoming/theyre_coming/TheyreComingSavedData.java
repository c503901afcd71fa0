/*
 * Keeps the overworld's event state and saves it through SavedData: the current phase, end times
 * for blood moon and fog, a wave countdown and an accumulated difficulty counter. Each call to
 * tick advances difficultyTime while players are online and counts down an active wave, spawning
 * monsters near players on every fifth tick. At fixed times of day it rolls for phase changes.
 * Phase 0 is neutral, 1 is blood moon and 2 is fog. setPhase works out an end time, and
 * setPhaseUntil stores it and tells clients when the phase changes. Instances come from
 * getTheyreComingSavedData, so the static difficulty helpers read the same stored object.
 */
package io.github.torvono.theyrecoming.theyre_coming;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import io.github.torvono.theyrecoming.api.PlayerTheyreComingAccessor;
import io.github.torvono.theyrecoming.api.TheyreComingApi;
import io.github.torvono.theyrecoming.beundead.BeUndeadAccessor;
import io.github.torvono.theyrecoming.config.ConfigAccessor;
import io.github.torvono.theyrecoming.mixin.ServerChunkCacheAccessor;
import io.github.torvono.theyrecoming.networking.ModNetworking;
import io.github.torvono.theyrecoming.networking.PhaseUpdatePacket;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.RandomSource;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

public class TheyreComingSavedData extends SavedData {

    private static final Component FOG_WARNING = Component.translatable("warning.fog");
    private static final Component BLOOD_MOON_WARNING = Component.translatable("warning.blood_moon").withStyle(ChatFormatting.DARK_RED);

    /**
     * End times in absolute day-time ticks, with -1 meaning inactive; setPhaseUntil sets at most
     * one of bloodMoonTime and fogTime to its argument and resets the other to -1.
     */
    private long bloodMoonTime = -1;
    private long fogTime = -1;
    /**
     * Remaining ticks of the current wave; 0 or below means no wave is running, and startingWave
     * sets it to 2000.
     */
    private long waveTime = -1;

    private int phase;

    // This is for difficulty calculation
    private long difficultyTime = 0;

    /**
     * These keys must match the ones read back in load.
     */
    @Override
    public CompoundTag save(CompoundTag compoundTag, HolderLookup.Provider provider) {
        compoundTag.putLong("BloodMoonTime", bloodMoonTime);
        compoundTag.putLong("FogTime", fogTime);
        compoundTag.putInt("Phase", phase);
        compoundTag.putLong("WaveTime", waveTime);
        compoundTag.putLong("DifficultyTime", difficultyTime);

        return compoundTag;
    }

    public static TheyreComingSavedData create() {
        return new TheyreComingSavedData();
    }

    /**
     * New storage is built with create and existing tags go through load; the lookup provider is
     * not used.
     */
    public static Factory<TheyreComingSavedData> FACTORY = new Factory<>(
            TheyreComingSavedData::create,
            (compoundTag, provider) -> load(compoundTag),
            DataFixTypes.PLAYER
    );

    /**
     * True only for instances rebuilt from a saved tag by load.
     */
    boolean loaded = false;

    /**
     * A missing key reads as 0 rather than -1, so a tag without BloodMoonTime gives an end time of
     * 0.
     */
    public static TheyreComingSavedData load(CompoundTag tag) {
        TheyreComingSavedData data = TheyreComingSavedData.create();

        data.bloodMoonTime = tag.getLong("BloodMoonTime");
        data.fogTime = tag.getLong("FogTime");
        data.phase = tag.getInt("Phase");
        data.waveTime = tag.getLong("WaveTime");
        data.difficultyTime = tag.getLong("DifficultyTime");

        data.loaded = true;

        return data;
    }

    public void tick(MinecraftServer server) {
        ServerLevel level = server.overworld();
        int playerCount = level.players().size();
        // Adds one tick with any player online and two with more than four; for example, 100 ticks
        // with five players add 200.
        if (playerCount > 0) {
            difficultyTime += 1;
            if (playerCount > 4) {
                difficultyTime += 1;
            }

            this.setDirty();
        }

        if (waveTime > 0) {
            // A wave that is still counting when the phase is neutral is cancelled instead of
            // spawning.
            if (phase == 0) {
                // None of this for neutral phase, just reset the wavetime
                waveTime = 0;
            } else {
                waveTime -= 1;
                // Tested after the decrement, so a wave starting at 2000 spawns at 1995, 1990 and
                // so on down to 0, which is 400 passes.
                if (waveTime % 5 == 0) {
                    spawnEntitiesForWave(level);
                }
            }

            this.setDirty();
        }

        // Time within the current day, from 0 to 23999.
        final int dayTime = (int) (level.getDayTime() % 24000);
        if (phase == 0) {  // Neutral Phase
            // The blood moon is rolled only once per day, at time 6000.
            if (dayTime == 6000 && shouldTurnBloodMoon(level, level.getRandom())) {
                setPhase(1, level.getDayTime(), server);
            }
            // Fog is rolled at 0, 4000 and every 4000 ticks up to 20000, and only while the phase
            // is still neutral.
            if ( phase == 0 && dayTime % 4000 == 0 && shouldTurnFog(level, level.getRandom())) {
                setPhase(2, level.getDayTime(), server);
            }
        } else {  // Any other (Overide-)-Phase
            if (phase == 1) {  // Blood Moon
                // Re-sent on every tick between 12001 and 15999; players without a clock are
                // skipped by warn.
                if (dayTime > 12000 && dayTime < 16000) {
                    warn(level, BLOOD_MOON_WARNING);
                }
                // Every 20 ticks after 12000 there is a 1 in 40 chance to store the current game
                // time as the bell-heard memory of every villager in the level.
                if (dayTime > 12000 && dayTime % 20 == 0) {
                    if (level.getRandom().nextInt(40) == 0) {
                        level.getEntities().get(EntityTypeTest.forClass(Villager.class), AbortableIterationConsumer.forConsumer(villager -> {
                            villager.getBrain().setMemory(MemoryModuleType.HEARD_BELL_TIME, level.getGameTime());
                        }));
                    }
                }

                // Ends through setPhaseUntil rather than setPhase(0, ...), so letMonstersFlee, the
                // warning reset and the attribute update are not run here.
                if (bloodMoonTime < level.getDayTime()) {
                    setPhaseUntil(0, -1);
                }
            } else if (phase == 2) {  // Fog
                if (fogTime < level.getDayTime()) {
                    setPhaseUntil(0, -1);
                }
                // The fog warning repeats every 100 ticks for players carrying a clock.
                if (dayTime % 100 == 0) {
                    warn(level, FOG_WARNING);
                }
            }

            // Rolled every 1000 ticks, only while no wave is running; the phase check also stops a
            // wave on the tick a phase has just ended.
            if (phase != 0 && waveTime <= 0 && dayTime % 1000 == 0 && shouldWave(level, level.getRandom())) {
                startingWave(server);
            }
        }
    }

    /**
     * A clock anywhere in the inventory is enough to get the warning.
     */
    private void warn(ServerLevel level, Component warning) {
        level.players().forEach((player) -> {
            if (player.getInventory().contains((itemStack) -> itemStack.is(Items.CLOCK))) {
                ((PlayerTheyreComingAccessor) player).warnPlayer(warning);
            }
        });
    }

    private void resetWarnings(ServerLevel level) {
        level.players().forEach((player) -> {
            ((PlayerTheyreComingAccessor) player).resetWarning();
        });
    }

    private boolean shouldTurnFog(ServerLevel level, RandomSource random) {
        // The configured chance is scaled by difficulty factor plus one; for example, 0.05 with a
        // factor of 0.5 gives 0.075 per roll.
        return random.nextDouble() < (ConfigAccessor.getConfig().getFogProbability() * (TheyreComingApi.getDifficultyFactor(level.getServer()) + 1));
    }

    private boolean shouldTurnBloodMoon(ServerLevel level, RandomSource random) {
        return random.nextDouble() < (ConfigAccessor.getConfig().getBloodMoonProbability() * (TheyreComingApi.getDifficultyFactor(level.getServer()) + 1));
    }

    private boolean shouldWave(ServerLevel level, RandomSource random) {
        // A factor of 0 gives a bound of 10, a 1 in 10 chance; a factor of 1 gives 5, a 1 in 5
        // chance.
        int bound = 5 + Math.round((1.0f - TheyreComingApi.getDifficultyFactor(level.getServer())) * 5);
        return random.nextInt(bound) == 0;
    }

    private void spawnEntitiesForWave(ServerLevel level) {
        if (phase <= 0) {
            return; // no phase => no wave
        }
        // Follows the server's setting for whether hostile mobs may spawn.
        if (!((ServerChunkCacheAccessor)level.getChunkSource()).getSpawnEnemies()) {
            return;
        }
        if (phase == 1 && !level.isNight() ) {
            return; // blood moon waves only spawn at night
        }

        // Count all existing monsters, not just around player
        int mobCount = 0;
        // Counts Monster entities across the whole level and carries the count into the global cap
        // check below.
        for (Entity entity : level.getEntities().getAll()) {
            if (entity instanceof Monster) {
                ++mobCount;
            }
        }

        int playerCount = level.players().size();
        if (playerCount > 0) {
            // This is but a total cap. This means even if there are multiple
            // players around, the total number is limited globally
            int totalCap = ConfigAccessor.getConfig().getWaveTotalMobCap();
            int perPlayerTotal = ConfigAccessor.getConfig().getWavePerPlayerMobCap() *  playerCount;
            int perPlayerCap = ConfigAccessor.getConfig().getWaveAreaMobCap();

            // A non-positive total cap falls back to the per-player total, otherwise the smaller one applies
            if (totalCap <= 0) {
                totalCap = perPlayerTotal;
            } else {
                totalCap = Math.min(totalCap, perPlayerTotal);
            }

            RandomSource random = level.getRandom();
            for (Player player : level.players()) {
                // Spectators and players with a non-zero zombie type get no wave spawns.
                if (player.isSpectator() || BeUndeadAccessor.getZombieType(player) != 0) {
                    continue;
                }

                // The local budget is the area cap minus the monsters in a box reaching 64 blocks
                // sideways and 128 vertically from the player's block.
                int perPlayerMobCount = perPlayerCap -
                        level.getEntitiesOfClass(Monster.class, new AABB(player.blockPosition()).inflate(64.0, 128.0, 64.0)).size();
                if (perPlayerMobCount <= 0) {
                    continue; // this already is limited to 64,128,64 around player
                }
                // Ignore if total mob count already exceeds cap
                if (mobCount >= totalCap) {
                    continue;
                }

                double angle = random.nextDouble() * 2 * Math.PI;  // angle on circle from player
                double dirX = Math.sin(angle);
                double dirZ = Math.cos(angle);
                // The spawn point lies on a ring 38 to 61 blocks from the player, in a random
                // direction.
                double distance = 38 + random.nextInt(24); // distance from player is between 38 and 61

                // spawning position on the circle around the player
                int dx = (int)Math.round(dirX * distance);
                int dz = (int)Math.round(dirZ * distance);

                // also calculate a random heading for the monster by selecting an approximate position to move to
                int hx = random.nextInt(17) - 8;
                int hz = random.nextInt(17) - 8;

                BlockPos.MutableBlockPos pos = player.blockPosition().mutable().move(dx, 0, dz);
                BlockPos.MutableBlockPos heading = player.blockPosition().mutable().move(hx, 0, hz);

                // the heading takes the surface height at the spawning position
                heading.setY(level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos).getY());

                // only spawn where the surrounding chunks are loaded
                if (!level.hasChunksAt(pos.getX() - 10, pos.getZ() - 10, pos.getX() + 10, pos.getZ() + 10)) {
                    continue;
                }

                int x = pos.getX();
                int z = pos.getZ();

                // For example, an effective local difficulty of 2.3 gives ceil(2.3) + 1 = 4
                // attempts.
                int tries = (int)Math.ceil(level.getCurrentDifficultyAt(pos).getEffectiveDifficulty()) + 1;
                // Each attempt also stops once the local budget or the global cap is used up.
                for(int i = 0; i < tries && perPlayerMobCount > 0 && mobCount < totalCap; ++i) {

                    // Use the top of anything (without leaves) at the current column
                    pos.setY(level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos).getY());

                    // Maps the mod difficulty: below 6 it is halved and floored, otherwise reduced
                    // by 3, then 5 is added; so 4 gives 7 and 10 gives 12.
                    int difficulty = getDifficulty(level.getServer());
                    if (difficulty < 6) {
                        difficulty = (int)Math.floor(difficulty / 2.0f);
                    } else {
                        difficulty -= 3;
                    }

                    difficulty += 5;

                    spawnWaveMonster(level, pos, random, heading, difficulty);

                    // check next tile, therefore move a few blocks at random
                    x += random.nextInt(5) - random.nextInt(5);
                    z += random.nextInt(5) - random.nextInt(5);
                    pos.setX(x);
                    pos.setZ(z);

                    // The result of spawnWaveMonster is not checked, so every attempt uses up both
                    // budgets whether or not a monster appeared.
                    --perPlayerMobCount;
                    ++mobCount;
                }
            }
        }
    }

    private boolean spawnWaveMonster(ServerLevel serverLevel, BlockPos blockPos, RandomSource random,
                                     BlockPos heading, int difficulty) {
        EntityType<? extends Monster> type;
        // Creeper, skeleton and spider each have a 1 in 6 chance; zombie covers the other three
        // values, a 1 in 2 chance.
        switch (random.nextInt(6)) {
            case 0:  type = EntityType.CREEPER; break;
            case 1:  type = EntityType.SKELETON; break;
            case 2:  type = EntityType.SPIDER; break;
            default: type = EntityType.ZOMBIE; break;
        }

        BlockState blockState = serverLevel.getBlockState(blockPos);
        // The position must be an empty spawn block for the chosen type, and it must also pass the
        // vanilla monster spawn rules checked below.
        if (!NaturalSpawner.isValidEmptySpawnBlock(serverLevel, blockPos, blockState, blockState.getFluidState(), type)) {
            return false;
        }

        if (!Monster.checkMonsterSpawnRules(type, serverLevel, MobSpawnType.NATURAL, blockPos, random)) {
            return false;
        }

        Monster monster = type.create(serverLevel);
        if (monster != null) {
            // Placed at the block's integer corner coordinates rather than the block centre.
            monster.setPos(blockPos.getX(), blockPos.getY(), blockPos.getZ());
            ((MonsterTheyreComingAccessor)monster).setHeadingPos(heading);

            monster.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(blockPos), MobSpawnType.NATURAL, null);

            // Adding with passengers also spawns any riders that finalizeSpawn attached.
            serverLevel.addFreshEntityWithPassengers(monster);
            return true;
        }

        return false;
    }

    private void startingWave(MinecraftServer server) {
        // A 2000-tick wave gives 400 spawn passes in tick.
        waveTime = 2000;
        this.setDirty();
    }

    public static TheyreComingSavedData getTheyreComingSavedData(MinecraftServer server) {
        DimensionDataStorage storage = server.overworld().getDataStorage();
        // Created on first access under this name in the overworld's storage and returned as the
        // same object afterwards.
        return storage.computeIfAbsent(FACTORY, "theyrecoming");
    }


    public int getPhase() {
        return phase;
    }

    /**
     * End time minus the given time; for example, fogTime 34000 at time 30000 gives 4000, and the
     * result is negative once the end has passed.
     */
    public int getFogDuration(long gameTime) {
        return (int)(fogTime - gameTime);
    }

    public int getBloodMoonDuration(long gameTime) {
        return (int)(bloodMoonTime - gameTime);
    }


    /**
     * Blood moon example: day time 54000 starts its day at 48000, so the phase ends at 78000. Fog
     * example: day time 52000 rounds up to 52000 and then lasts 10000 to 14000 ticks. Any other
     * value clears both timers, makes monsters flee and resets warnings in every level.
     */
    public void setPhase(int phase, long dayTime, MinecraftServer server) {
        switch (phase) {
            case 1 -> {   // Blood Moon
                long day = (long)(Math.floor(dayTime / 24000.0)*24000.0);
                setPhaseUntil(phase, day + 30000); // lasts until 6000 ticks into the next day
            }
            case 2 -> {  // Fog
                long day = (long)(Math.floor(dayTime / 24000.0)*24000.0) + (long)(Math.ceil((dayTime%24000) / 4000.0)*4000.0);
                int fogTickAmount = 10000 + server.overworld().getRandom().nextInt(5) * 1000;  // 10k to 14k ticks of fog
                setPhaseUntil(phase, day + fogTickAmount);
                warn(server.overworld(), FOG_WARNING);
            }
            default -> {
                setPhaseUntil(phase, 0);
                TheyreComingApi.letMonstersFlee(server);
                server.getAllLevels().forEach(this::resetWarnings);
            }
        }

        // Player attributes are reapplied after every phase set through this method.
        TheyreComingApi.applyAttributesToAllPlayers(server);
        this.setDirty();
    }

    /**
     * Clients get a packet with the change flag set only when the phase value differs; the stored
     * end time is updated either way.
     */
    public void setPhaseUntil(int phase, long dayTime) {
        if (this.phase != phase) {
            PhaseUpdatePacket packet = new PhaseUpdatePacket(phase, true);
            ModNetworking.sendToAllClients(packet);
        }

        this.phase = phase;
        switch (phase) {
            case 1 -> {
                this.bloodMoonTime = dayTime;
                this.fogTime = -1;
            }
            case 2 -> {
                this.bloodMoonTime = -1;
                this.fogTime = dayTime;
            }
            default -> {
                this.bloodMoonTime = -1;
                this.fogTime = -1;
            }
        }

        this.setDirty();
    }


    /**
     * Reads the stored instance rather than this one. The scale is the configured increase ticks
     * divided by 96000, so 48000 gives 0.5.
     */
    public static int getDifficulty(MinecraftServer server) {
        TheyreComingSavedData data = getTheyreComingSavedData(server);

        long time = data.difficultyTime;
        int offset = ConfigAccessor.getConfig().getDifficultyOffset();
        double difficultyScale = (ConfigAccessor.getConfig().getDifficultyIncreaseTicks() / (6400.0 * 15.0));

        return TheyreComingApi.getDifficulty(time, offset, difficultyScale);
    }

    public static long getDifficultyTime(MinecraftServer server) {
        TheyreComingSavedData data = getTheyreComingSavedData(server);
        return data.difficultyTime;
    }


    /**
     * Only rewrites difficultyTime when the current difficulty differs, using the same offset and
     * scale as getDifficulty to invert the mapping.
     */
    public void setDifficultyTimeFromDifficulty(MinecraftServer server, int difficulty) {
        if (getDifficulty(server) != difficulty) {
            int offset = ConfigAccessor.getConfig().getDifficultyOffset();
            double difficultyScale = (ConfigAccessor.getConfig().getDifficultyIncreaseTicks() / (6400.0 * 15.0));

            difficultyTime = TheyreComingApi.reverseDifficulty(difficulty, offset, difficultyScale);
            this.setDirty();
        }
    }

}
