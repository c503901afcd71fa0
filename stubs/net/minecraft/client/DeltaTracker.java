// Stand-in for Minecraft's DeltaTracker.
package net.minecraft.client;
public interface DeltaTracker {
	class Timer implements DeltaTracker {
		private long lastMs;
		private float deltaTicks;
		/**
		 * Fixed 50 ms per tick here; Minecraft's timer follows the tick rate.
		 */
		public void advanceTime(long timeMs) { deltaTicks = (timeMs - lastMs) / 50.0F; lastMs = timeMs; }
		public float getGameTimeDeltaTicks() { return deltaTicks; }
	}
}
