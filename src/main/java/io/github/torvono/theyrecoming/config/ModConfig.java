/*
 * Defines the mod's Forge config spec and exposes each entry through ConfigAccessor. A static
 * initializer declares every entry inside one named section and builds SPEC. loadConfig then binds
 * a spec to a file on disk, and the getters read their entry's current value on each call. The
 * values live in static ConfigValue fields, so every ModConfig object reads the same settings.
 */
package io.github.torvono.theyrecoming.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig implements ConfigAccessor{
    /**
     * This is the shared instance that ConfigAccessor.getConfig returns; it holds no state of its
     * own, since all values sit in the static fields.
     */
    public static ModConfig Instance = new ModConfig();

    /**
     * The static block uses this to declare entries and then build SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.ConfigValue<Double> BLOOD_MOON_PROBABILITY;
    private static final ForgeConfigSpec.ConfigValue<Double> FOG_PROBABILITY;
    private static final ForgeConfigSpec.ConfigValue<Integer> DIFFICULTY_OFFSET;
    private static final ForgeConfigSpec.ConfigValue<Integer> DIFFICULTY_INCREASE_TICKS;
    private static final ForgeConfigSpec.ConfigValue<Integer> WAVE_AREA_MOB_CAP;
    private static final ForgeConfigSpec.ConfigValue<Integer> WAVE_PER_PLAYER_MOB_CAP;
    private static final ForgeConfigSpec.ConfigValue<Integer> WAVE_TOTAL_MOB_CAP;

    private static final ForgeConfigSpec.ConfigValue<Double> DURABILITY_MULTIPLYER;

    private static final ForgeConfigSpec.ConfigValue<Integer> ALLOW_SLEEPING;

    private static final ForgeConfigSpec.ConfigValue<Integer> PHANTOM_STACK_CREEPER_LIMIT;
    private static final ForgeConfigSpec.ConfigValue<Integer> PHANTOM_CREEPER_MIN_DIFFICULTY;
    private static final ForgeConfigSpec.ConfigValue<Integer> PHANTOM_SPAWN_MIN_DIFFICULTY;
    private static final ForgeConfigSpec.ConfigValue<Integer> SPIDER_WEB_MIN_DIFFICULTY;
    private static final ForgeConfigSpec.ConfigValue<Integer> MONSTER_TO_SKELETON_WHEN_BURN_MIN_DIFFICULTY;
    private static final ForgeConfigSpec.ConfigValue<Integer> MONSTER_TARGET_THROUGH_WALL_MIN_DIFFICULTY;

    static {
        // Every entry between push and pop is stored under this section name; pop comes before
        // build so the builder's path is back at the root.
        BUILDER.push("Configs for They're Coming");

        // The defaults differ in scale, 20 for blood moon and 0.02 for fog; how each number
        // becomes a chance depends on the code that reads it.
        BLOOD_MOON_PROBABILITY = BUILDER.define("Blood Moon Probability", 20d);
        FOG_PROBABILITY = BUILDER.define("Fog Probability",0.02d);
        DIFFICULTY_OFFSET = BUILDER.define("Difficulty Base Offset", 12);
        DIFFICULTY_INCREASE_TICKS = BUILDER.define("Difficulty Increase Ticks", 24000);

        WAVE_AREA_MOB_CAP = BUILDER.define("Wave Area Mob Cap", 70);
        WAVE_PER_PLAYER_MOB_CAP = BUILDER.define("Wave Per Player Mob Cap", 50);
        WAVE_TOTAL_MOB_CAP = BUILDER.define("Wave Total Mob Cap", 0);
        // defineInRange adds a bound of 0.01 to 1 to the spec, unlike the plain define calls,
        // which accept any value of the right type.
        DURABILITY_MULTIPLYER = BUILDER.defineInRange("Durability Multiplyer", 0.5d,0.01d,1d);

        // The comment is written above the entry in the config file and documents the three modes;
        // define itself does not restrict the value to them.
        ALLOW_SLEEPING = BUILDER.comment("0 = No Sleeping | 1 = Sleep When End is beaten | 2 = Allowing Sleep").define("Allow Sleeping", 0);


        // Bounded to 1 through 10, with a default of 1.
        PHANTOM_STACK_CREEPER_LIMIT = BUILDER.defineInRange("Phantom Stack Creeper Limit", 1,1,10);
        // These are minimum difficulty levels; the defaults run from 26 for webs and burning to 52
        // for targeting through walls.
        PHANTOM_CREEPER_MIN_DIFFICULTY = BUILDER.define("Phantom Creeper Pickup Min Difficulty", 45);
        PHANTOM_SPAWN_MIN_DIFFICULTY = BUILDER.define("Phantom Spawn Min Difficulty", 40);
        SPIDER_WEB_MIN_DIFFICULTY = BUILDER.define("Spider Web Min Difficulty", 26);
        MONSTER_TO_SKELETON_WHEN_BURN_MIN_DIFFICULTY = BUILDER.define("Monster To Skeleton When Burn Min Difficulty", 26);
        MONSTER_TARGET_THROUGH_WALL_MIN_DIFFICULTY = BUILDER.define("Monster Target Through Wall Min Difficulty", 52);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    /**
     * Builds a file config on path that syncs writes, autosaves and replaces the file when
     * writing. It loads that file, then binds it to the given spec so the spec's ConfigValue
     * getters read from it.
     */
    public static void loadConfig(ForgeConfigSpec config, Path path) {
            CommentedFileConfig file = CommentedFileConfig.builder(path)
                    .sync()
                    .autosave()
                    .writingMode(WritingMode.REPLACE)
                    .build();

            file.load();
            config.setConfig(file);
    }

    @Override
    public double getBloodMoonProbability() {
        // Each getter calls ConfigValue.get on every call, so no value is cached here.
        return BLOOD_MOON_PROBABILITY.get();
    }

    @Override
    public double getFogProbability() {
        return FOG_PROBABILITY.get();
    }

    @Override
    public int getDifficultyOffset() {
        return DIFFICULTY_OFFSET.get();
    }

    @Override
    public int getDifficultyIncreaseTicks() {
        return DIFFICULTY_INCREASE_TICKS.get();
    }

    @Override
    public int getWaveAreaMobCap() {
        return WAVE_AREA_MOB_CAP.get();
    }

    @Override
    public int getWavePerPlayerMobCap() {
        return WAVE_PER_PLAYER_MOB_CAP.get();
    }

    @Override
    public int getWaveTotalMobCap() {
        return WAVE_TOTAL_MOB_CAP.get();
    }

    @Override
    public double getDurabilityMultiplyer() {
        return DURABILITY_MULTIPLYER.get();
    }

    @Override
    public int getAllowSleeping() {return ALLOW_SLEEPING.get();}

    @Override
    public int getPhantomStackCreeperLimit() {return PHANTOM_STACK_CREEPER_LIMIT.get();}

    @Override
    public int getPhantomCreeperMinDifficulty() {return PHANTOM_CREEPER_MIN_DIFFICULTY.get();}

    @Override
    public int getPhantomSpawnMinDifficulty() {return PHANTOM_SPAWN_MIN_DIFFICULTY.get();}

    @Override
    public int getSpiderWebMinDifficulty() {return SPIDER_WEB_MIN_DIFFICULTY.get();}

    @Override
    public int getMonsterToWitherSkeletonWhenBurnMinDifficulty() {return MONSTER_TO_SKELETON_WHEN_BURN_MIN_DIFFICULTY.get();}

    @Override
    public int getMonsterTargetThroughWallsMinDifficulty() {return MONSTER_TARGET_THROUGH_WALL_MIN_DIFFICULTY.get();}
}
