// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
	static { Objects.hash(Items.AIR, Blocks.AIR); }
}
