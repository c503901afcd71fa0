// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
public interface ServerLevelAccessor extends BlockGetter {
	MinecraftServer getServer();
	RegistryAccess registryAccess();
	RandomSource getRandom();
	Difficulty getDifficulty();
	int getBrightness(LightLayer layer, BlockPos pos);
	int getMaxLocalRawBrightness(BlockPos pos);
}
