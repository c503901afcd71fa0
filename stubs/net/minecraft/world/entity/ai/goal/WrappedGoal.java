// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;
	public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	/**
	 * Minecraft also requires this goal to be interruptible; here priority alone decides.
	 */
	public boolean canBeReplacedBy(WrappedGoal other) { return other.getPriority() < getPriority(); }
	public boolean canUse() { return goal.canUse(); }
	public boolean canContinueToUse() { return goal.canContinueToUse(); }
	public void start() { if (!isRunning) { isRunning = true; goal.start(); } }
	public void stop() { if (isRunning) { isRunning = false; goal.stop(); } }
	public boolean requiresUpdateEveryTick() { return goal.requiresUpdateEveryTick(); }
	public void tick() { goal.tick(); }
	public EnumSet<Flag> getFlags() { return goal.getFlags(); }
	public boolean isRunning() { return isRunning; }
	public int getPriority() { return priority; }
	public Goal getGoal() { return goal; }
	public boolean equals(Object o) { return this == o || o instanceof WrappedGoal w && goal.equals(w.goal); }
	public int hashCode() { return goal.hashCode(); }
}
