/*
 * Declares the settings the mod reads; getConfig returns the static ModConfig instance, so callers
 * need only this interface.
 */
package io.github.torvono.theyrecoming.config;

public interface ConfigAccessor {
    static ConfigAccessor getConfig() {
        return ModConfig.Instance;
    }

    public double getBloodMoonProbability();
    public double getFogProbability();

    public int getDifficultyOffset();

    public int getDifficultyIncreaseTicks();

    public int getWaveAreaMobCap();

    public int getWavePerPlayerMobCap();

    public int getWaveTotalMobCap();

    public double getDurabilityMultiplyer();

    /**
     * Returns a mode code: ModConfig documents 0 as no sleeping, 1 as sleep once the End is beaten
     * and 2 as allowed.
     */
    public int getAllowSleeping();

    public int getPhantomStackCreeperLimit();

    public int getPhantomCreeperMinDifficulty();

    public int getPhantomSpawnMinDifficulty();

    public int getSpiderWebMinDifficulty();

    public int getMonsterToWitherSkeletonWhenBurnMinDifficulty();

    public int getMonsterTargetThroughWallsMinDifficulty();
}
