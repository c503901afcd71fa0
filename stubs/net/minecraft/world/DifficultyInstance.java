// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;
import net.minecraft.util.*;
public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.base = base;
		this.effectiveDifficulty = calculateDifficulty(base, levelTime, chunkInhabitedTime, moonPhaseFactor);
	}
	public float getEffectiveDifficulty() { return effectiveDifficulty; }
	public float getSpecialMultiplier() { return effectiveDifficulty < 2 ? 0 : effectiveDifficulty > 4 ? 1 : (effectiveDifficulty - 2) / 2; }
	private float calculateDifficulty(Difficulty difficulty, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
		if (difficulty == Difficulty.PEACEFUL) return 0;
		float age = Mth.clamp((levelTime - 72000f) / 1440000f, 0, 1) * 0.25f;
		float local = Mth.clamp(chunkInhabitedTime / 3600000f, 0, 1) * (difficulty == Difficulty.HARD ? 1 : 0.75f) + Mth.clamp(moonPhaseFactor * 0.25f, 0, age);
		if (difficulty == Difficulty.EASY) local *= 0.5f;
		return difficulty.getId() * (0.75f + age + local);
	}
}
