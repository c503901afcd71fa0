// Stand-in for Minecraft's DoorBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class DoorBlock extends Block {
	public static final Property<Direction> FACING = Property.HORIZONTAL_FACING;
	public static final Property<Boolean> OPEN = Property.OPEN;
	private final boolean canOpenByHand;
	/**
	 * Lacks Minecraft's half, hinge and powered properties.
	 */
	public DoorBlock(boolean canOpenByHand) { super(true, FACING, Direction.NORTH, OPEN, false); this.canOpenByHand = canOpenByHand; }
	public static boolean isWoodenDoor(Level level, BlockPos pos) { return isWoodenDoor(level.getBlockState(pos)); }
	public static boolean isWoodenDoor(BlockState state) { return state.getBlock() instanceof DoorBlock door && door.canOpenByHand; }
}
