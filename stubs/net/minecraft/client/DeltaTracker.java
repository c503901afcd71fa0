// Stand-in for Minecraft's DeltaTracker.
package net.minecraft.client;
public interface DeltaTracker {
	float getGameTimeDeltaTicks();
	class Timer implements DeltaTracker {
		private final float msPerTick = 50.0F;
		private long lastMs;
		private float deltaTicks;
		public void advanceTime(long timeMs) {
			deltaTicks = (timeMs - lastMs) / msPerTick;
			lastMs = timeMs;
		}
		@Override public float getGameTimeDeltaTicks() { return deltaTicks; }
	}
}
