// Stand-in for Minecraft's WorldData.
package net.minecraft.world.level.storage;
import net.minecraft.world.*;
public class WorldData {
	/**
	 * Starts on HARD, not from level settings.
	 */
	private Difficulty difficulty = Difficulty.HARD;
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
}
