// Stand-in for Minecraft's FenceGateBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;
public class FenceGateBlock extends Block {
	public static final Property<Direction> FACING = Property.HORIZONTAL_FACING;
	public static final Property<Boolean> OPEN = Property.OPEN;
	/**
	 * No in_wall or powered properties here.
	 */
	public FenceGateBlock() { super(true, FACING, Direction.NORTH, OPEN, false); }
}
