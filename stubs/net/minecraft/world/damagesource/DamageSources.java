// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
	public DamageSource lava() { return new DamageSource("lava", null, null); }
	public DamageSource onFire() { return new DamageSource("onFire", null, null); }
	public DamageSource genericKill() { return new DamageSource("genericKill", null, null); }
	public DamageSource fall() { return new DamageSource("fall", null, null); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
	public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
	public DamageSource explosion(Entity direct, Entity causing) { return new DamageSource("explosion", direct, causing); }
}
