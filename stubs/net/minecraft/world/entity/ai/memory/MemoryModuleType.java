// Stand-in for Minecraft's MemoryModuleType.
package net.minecraft.world.entity.ai.memory;
import net.minecraft.core.*;
public class MemoryModuleType<U> {
	/**
	 * Holds a BlockPos here, while Minecraft's HOME holds a GlobalPos.
	 */
	public static final MemoryModuleType<BlockPos> HOME = new MemoryModuleType<>();
	public static final MemoryModuleType<Long> HEARD_BELL_TIME = new MemoryModuleType<>();
}
