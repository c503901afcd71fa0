// Stand-in for Minecraft's MusicManager.
package net.minecraft.client.sounds;
public class MusicManager {
	private static final int MAX_DELAY = 24000;
	private boolean playing = true;
	private int nextSongDelay;
	public void tick() {
		if (!playing) {
			nextSongDelay = Math.min(nextSongDelay, MAX_DELAY);
			if (nextSongDelay-- <= 0) playing = true;
		}
	}
	public void stopPlaying() {
		playing = false;
		nextSongDelay += 100;
	}
	public boolean isPlayingMusic() { return playing; }
}
