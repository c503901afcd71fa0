// Stand-in for Minecraft's WorldCreationUiState.
package net.minecraft.client.gui.screens.worldselection;
import net.minecraft.world.*;
public class WorldCreationUiState {
	public Difficulty getDifficulty() { return Difficulty.NORMAL; }
}
