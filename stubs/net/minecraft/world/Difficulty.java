// Stand-in for Minecraft's Difficulty.
package net.minecraft.world;
import java.util.*;
import net.minecraft.network.chat.*;
public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;
	public int getId() { return ordinal(); }
	public String getKey() { return name().toLowerCase(Locale.ROOT); }
	public Component getDisplayName() { return Component.translatable("options.difficulty." + getKey()); }
}
