// Stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;
public class ServerChunkCache {
	private boolean spawnEnemies = true;
	/**
	 * Ignores spawnFriendlies here, which Minecraft stores.
	 */
	public void setSpawnSettings(boolean spawnEnemies, boolean spawnFriendlies) { this.spawnEnemies = spawnEnemies; }
}
