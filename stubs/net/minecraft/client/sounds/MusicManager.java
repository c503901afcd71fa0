// Stand-in for Minecraft's MusicManager.
package net.minecraft.client.sounds;
public class MusicManager {
	private boolean playing = true;
	private int nextSongDelay;
	public void tick() {
		if (playing) return;
		nextSongDelay = Math.min(nextSongDelay, 24000);
		if (nextSongDelay-- <= 0) playing = true;
	}
	public void stopPlaying() { playing = false; nextSongDelay += 100; }
	public boolean isPlayingMusic() { return playing; }
}
