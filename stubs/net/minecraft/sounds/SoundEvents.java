// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvents {
	/**
	 * Only two of Minecraft's sounds exist here.
	 */
	public static final SoundEvent GENERIC_BURN = create("entity.generic.burn"), STONE_STEP = create("block.stone.step");
	private static SoundEvent create(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
