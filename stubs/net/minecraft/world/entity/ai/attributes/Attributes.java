// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public class Attributes {
	/**
	 * These are unregistered direct holders, unlike Minecraft's registry-backed ones.
	 */
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(2, 0, 2048)), FOLLOW_RANGE = Holder.direct(new Attribute(32, 0, 2048)),
			MAX_HEALTH = Holder.direct(new Attribute(20, 1, 1024)), MOVEMENT_SPEED = Holder.direct(new Attribute(0.7, 0, 1024));
}
