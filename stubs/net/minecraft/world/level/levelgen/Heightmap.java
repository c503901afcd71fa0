// Stand-in for Minecraft's Heightmap.
package net.minecraft.world.level.levelgen;
import java.util.function.*;
import net.minecraft.world.level.block.state.*;
public class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;
		/**
		 * The no-leaves type acts like motion blocking here.
		 */
		public Predicate<BlockState> isOpaque() { return this == WORLD_SURFACE ? s -> !s.isAir() : s -> s.blocksMotion() || !s.getFluidState().isEmpty(); }
	}
}
