// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;
public class DifficultyInstance {
	private final float effectiveDifficulty;
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) { effectiveDifficulty = calculateDifficulty(base, levelTime, chunkInhabitedTime, moonPhaseFactor); }
	public float getEffectiveDifficulty() { return effectiveDifficulty; }
	public float getSpecialMultiplier() { return effectiveDifficulty < 2 ? 0 : effectiveDifficulty > 4 ? 1 : (effectiveDifficulty - 2) / 2; }
	/**
	 * Ignores both times, unlike Minecraft, which scales the ordinal by them.
	 */
	private float calculateDifficulty(Difficulty difficulty, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) { return difficulty.ordinal() + moonPhaseFactor; }
}
