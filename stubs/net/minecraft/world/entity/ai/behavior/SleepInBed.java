// Stand-in for Minecraft's SleepInBed.
package net.minecraft.world.entity.ai.behavior;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class SleepInBed {
	private long nextOkStartTime;
	private boolean running;
	public boolean tryStart(ServerLevel level, LivingEntity owner, long gameTime) {
		if (running || owner.getBrain().getMemory(MemoryModuleType.HOME).isEmpty() || !checkExtraStartConditions(level, owner)) return false;
		running = true;
		if (gameTime > nextOkStartTime) owner.startSleeping(owner.getBrain().getMemory(MemoryModuleType.HOME).get());
		return true;
	}
	public void tickOrStop(ServerLevel level, LivingEntity owner, long gameTime) {
		if (!running || canStillUse(level, owner, gameTime)) return;
		running = false;
		if (owner.isSleeping()) {
			owner.stopSleeping();
			nextOkStartTime = gameTime + 40L;
		}
	}
	/**
	 * Skips Minecraft's dimension check and its refusal within 100 ticks of waking.
	 */
	protected boolean checkExtraStartConditions(ServerLevel level, LivingEntity owner) {
		BlockPos home = owner.getBrain().getMemory(MemoryModuleType.HOME).get();
		BlockState s = level.getBlockState(home);
		return !owner.isPassenger() && home.getCenter().distanceToSqr(owner.position()) < 4.0 && s.getBlock() instanceof BedBlock && !s.getValue(BedBlock.OCCUPIED);
	}
	/**
	 * Uses day time 12000 onward where Minecraft checks the REST activity.
	 */
	protected boolean canStillUse(ServerLevel level, LivingEntity owner, long gameTime) {
		BlockPos home = owner.getBrain().getMemory(MemoryModuleType.HOME).orElse(null);
		return home != null && isRestTime(level) && owner.getY() > home.getY() + 0.4 && home.getCenter().distanceToSqr(owner.position()) < 1.14 * 1.14;
	}
	public static boolean isRestTime(ServerLevel level) { return Math.floorMod(level.getDayTime(), 24000L) >= 12000; }
}
