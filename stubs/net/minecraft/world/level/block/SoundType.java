// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
public class SoundType {
	public static final SoundType STONE = new SoundType(1, 1, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.stone.step")));
	private final float volume, pitch;
	private final SoundEvent stepSound;
	public SoundType(float volume, float pitch, SoundEvent stepSound) { this.volume = volume; this.pitch = pitch; this.stepSound = stepSound; }
	public float getVolume() { return volume; }
	public float getPitch() { return pitch; }
	public SoundEvent getStepSound() { return stepSound; }
}
