// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
/**
 * Has no isInterruptable, which in Minecraft defaults to true.
 */
public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() { }
	public void stop() { }
	public boolean requiresUpdateEveryTick() { return false; }
	public void tick() { }
	public void setFlags(EnumSet<Flag> set) { flags.clear(); flags.addAll(set); }
	public EnumSet<Flag> getFlags() { return flags; }
	protected int adjustedTickDelay(int ticks) { return requiresUpdateEveryTick() ? ticks : reducedTickDelay(ticks); }
	protected static int reducedTickDelay(int ticks) { return (ticks + 1) / 2; }
	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
