// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;
public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public final Options options = new Options();
	private final DeltaTracker.Timer timer = new DeltaTracker.Timer();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	public DeltaTracker.Timer getTimer() { return timer; }
	public SoundManager getSoundManager() { return soundManager; }
	public MusicManager getMusicManager() { return musicManager; }
}
