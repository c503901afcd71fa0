/*
 * Exposes the creeper's private swell counter and explosion radius as setters and its private
 * explode method as a call. Code outside Creeper can then prime a creeper, change its blast size
 * and set it off.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Creeper.class)
public interface CreeperAccessor {

	@Accessor("swell")
	public void setSwell(int swell);

	@Accessor("explosionRadius")
	public void setExplosionRadius(int explosionRadius);

	@Invoker("explodeCreeper")
	public void callExplodeCreeper();

}
