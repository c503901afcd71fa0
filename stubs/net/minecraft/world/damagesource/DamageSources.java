// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
/**
 * Sources here hold no damage type.
 */
public class DamageSources {
	public DamageSource lava() { return new DamageSource(null); }
	public DamageSource onFire() { return new DamageSource(null); }
	public DamageSource genericKill() { return new DamageSource(null); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
	public DamageSource playerAttack(Player player) { return new DamageSource(player); }
	public DamageSource explosion(Entity direct, Entity causing) { return new DamageSource(causing); }
}
