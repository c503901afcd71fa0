// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
public class Block {
	private final boolean hasCollision;
	private final BlockState defaultState;
	public Block(boolean hasCollision, Object... propertyValues) {
		this.hasCollision = hasCollision;
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>();
		for (int i = 0; i < propertyValues.length; i += 2) m.put((Property<?>) propertyValues[i], (Comparable<?>) propertyValues[i + 1]);
		defaultState = new BlockState(this, m);
	}
	public final BlockState defaultBlockState() { return defaultState; }
	public boolean hasCollision() { return hasCollision; }
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	/**
	 * Prints the bare key, while Minecraft prints Block{key}.
	 */
	public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(this)); }
}
