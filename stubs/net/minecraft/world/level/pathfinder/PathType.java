// Stand-in for Minecraft's PathType.
package net.minecraft.world.level.pathfinder;
public enum PathType {
	/**
	 * Holds far fewer constants than Minecraft.
	 */
	BLOCKED(-1.0F), OPEN(0.0F), FENCE(-1.0F), LAVA(-1.0F), DOOR_WOOD_CLOSED(-1.0F), DOOR_IRON_CLOSED(-1.0F), DOOR_OPEN(0.0F);
	private final float malus;
	PathType(float malus) { this.malus = malus; }
	public float getMalus() { return malus; }
}
