// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
	/**
	 * Leaves out Minecraft's rain and thunder dimming.
	 */
	public float getSkyDarken(float partialTick) {
		float f = 1.0F - (Mth.cos(getTimeOfDay(partialTick) * (float) (Math.PI * 2)) * 2.0F + 0.2F);
		return (1.0F - Mth.clamp(f, 0.0F, 1.0F)) * 0.8F + 0.2F;
	}
	public void tick(BooleanSupplier hasTimeLeft) { entities.removeIf(Entity::isRemoved); }
	public Iterable<Entity> entitiesForRendering() { return getEntities().getAll(); }
}
