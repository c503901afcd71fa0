// Stand-in for Minecraft's BedBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
public class BedBlock extends Block {
	public static final Property<Direction> FACING = Property.HORIZONTAL_FACING;
	public static final Property<BedPart> PART = Property.BED_PART;
	public static final Property<Boolean> OCCUPIED = Property.OCCUPIED;
	public BedBlock() { super(true, FACING, Direction.NORTH, PART, BedPart.FOOT, OCCUPIED, false); }
	public static boolean canSetSpawn(Level level) { return level.dimension() == Level.OVERWORLD; }
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (level.isClientSide) return InteractionResult.CONSUME;
		if (state.getValue(PART) != BedPart.HEAD) {
			pos = pos.relative(state.getValue(FACING));
			state = level.getBlockState(pos);
			if (!state.is(this)) return InteractionResult.CONSUME;
		}
		// Unlike Minecraft, beds here never explode outside the overworld, and an occupied bed
		// never wakes a sleeping villager.
		if (state.getValue(OCCUPIED)) {
			player.displayClientMessage(Component.translatable("block.minecraft.bed.occupied"), true);
			return InteractionResult.SUCCESS;
		}
		player.startSleepInBed(pos).ifLeft(problem -> { if (problem.getMessage() != null) player.displayClientMessage(problem.getMessage(), true); });
		return InteractionResult.SUCCESS;
	}
}
