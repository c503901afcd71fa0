// Stand-in for Minecraft's Difficulty.
package net.minecraft.world;
import java.util.*;
import net.minecraft.network.chat.*;
public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;
	public Component getDisplayName() { return Component.translatable("options.difficulty." + name().toLowerCase(Locale.ROOT)); }
}
