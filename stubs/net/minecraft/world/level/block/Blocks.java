// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
/**
 * Only these nine blocks are registered, while Minecraft's Blocks holds every vanilla block.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(false));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(true));
	public static final Block DIRT = register("dirt", new Block(true));
	public static final Block LAVA = register("lava", new Block(false));
	public static final Block COBWEB = register("cobweb", new Block(false));
	public static final Block OAK_FENCE_GATE = register("oak_fence_gate", new FenceGateBlock());
	public static final Block OAK_DOOR = register("oak_door", new DoorBlock(true));
	public static final Block IRON_DOOR = register("iron_door", new DoorBlock(false));
	public static final Block RED_BED = register("red_bed", new BedBlock());
	private static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(id, block); }
}
