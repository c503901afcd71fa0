// Stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.resources.*;
public class SoundManager {
	public final List<ResourceLocation> played = new ArrayList<>();
	/**
	 * Records ids; plays nothing.
	 */
	public void play(ResourceLocation sound) { played.add(sound); }
}
