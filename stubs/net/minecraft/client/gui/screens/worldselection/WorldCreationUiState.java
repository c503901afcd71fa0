// Stand-in for Minecraft's WorldCreationUiState.
package net.minecraft.client.gui.screens.worldselection;
import net.minecraft.world.*;
public class WorldCreationUiState {
	private Difficulty difficulty = Difficulty.NORMAL;
	public Difficulty getDifficulty() { return difficulty; }
}
