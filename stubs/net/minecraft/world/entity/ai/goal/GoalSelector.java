// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() { public boolean canUse() { return false; } }) {
		public boolean isRunning() { return false; }
	};
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);
	public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
	public void removeGoal(Goal goal) {
		for (WrappedGoal w : availableGoals) if (w.getGoal() == goal && w.isRunning()) w.stop();
		availableGoals.removeIf(w -> w.getGoal() == goal);
	}
	private boolean disabled(WrappedGoal w) { return !Collections.disjoint(w.getFlags(), disabledFlags); }
	public void tick() {
		for (WrappedGoal w : availableGoals) if (w.isRunning() && (disabled(w) || !w.canContinueToUse())) w.stop();
		lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() || disabled(w) || !replaceable(w) || !w.canUse()) continue;
			for (Goal.Flag f : w.getFlags()) {
				lockedFlags.getOrDefault(f, NO_GOAL).stop();
				lockedFlags.put(f, w);
			}
			w.start();
		}
		tickRunningGoals(true);
	}
	private boolean replaceable(WrappedGoal w) { return w.getFlags().stream().allMatch(f -> lockedFlags.getOrDefault(f, NO_GOAL).canBeReplacedBy(w)); }
	public void tickRunningGoals(boolean tickAll) {
		for (WrappedGoal w : availableGoals) if (w.isRunning() && (tickAll || w.requiresUpdateEveryTick())) w.tick();
	}
	public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }
	public void setControlFlag(Goal.Flag flag, boolean enabled) { if (enabled) disabledFlags.remove(flag); else disabledFlags.add(flag); }
}
