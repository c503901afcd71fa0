// Stand-in for Minecraft's EndDragonFight.
package net.minecraft.world.level.dimension.end;
public class EndDragonFight {
	/**
	 * Final here, while Minecraft sets it on a kill.
	 */
	private final boolean previouslyKilled;
	public EndDragonFight(boolean previouslyKilled) { this.previouslyKilled = previouslyKilled; }
	public boolean hasPreviouslyKilledDragon() { return previouslyKilled; }
}
