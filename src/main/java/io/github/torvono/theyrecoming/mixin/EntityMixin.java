/*
 * Changes three Entity behaviours. An entity riding a Phantom can never control it. Creepers on
 * the server randomly go silent while walking, with a chance that grows with the mod's difficulty
 * factor. Lava contact is replaced by a harsher version that reuses Entity's own fire, damage and
 * sound methods through the shadowed members.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.api.TheyreComingApi;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin {
	@Shadow @Final protected RandomSource random;

	@Shadow
	public abstract boolean fireImmune();

	@Shadow
	public abstract void igniteForSeconds(float seconds);

	@Shadow
	public abstract boolean hurt(DamageSource source, float amount);

	@Shadow
	public abstract DamageSources damageSources();

	@Shadow
	public abstract void playSound(SoundEvent sound, float volume, float pitch);

	@Shadow
	@Nullable
	public abstract Entity getVehicle();

	/**
	 * Answers false before the original check runs, so a Phantom carrying any entity keeps its own
	 * movement.
	 */
	@Inject(at = @At("HEAD"), method = "canControlVehicle", cancellable = true)
	public void canControlVehicle(CallbackInfoReturnable<Boolean> info) {
		if (getVehicle() instanceof Phantom) {
			info.setReturnValue(false);
		}
	}

	@Inject(at = @At("HEAD"), method = "playStepSound(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)V", cancellable = true)
	protected void playStepSound(BlockPos pPos, BlockState pState, CallbackInfo info) {
		if ((Object) this instanceof Creeper creeper) {
			if (!creeper.level().isClientSide()) {
				// Example: a factor of 0.5 gives 0.4, so about 40% of step sounds are cancelled;
				// the roll only happens on the logical server.
				float dif = TheyreComingApi.getDifficultyFactor(creeper.level().getServer()) * 0.8F;
				if (creeper.getRandom().nextFloat() < dif) {
					info.cancel();
				}
			}
		}
	}

	@Inject(at = @At("HEAD"), method = "lavaHurt", cancellable = true)
	public void lavaHurt(CallbackInfo info) {
		// Cancelled first and unconditionally, so the original lava handling never runs for any
		// entity and fire-immune ones take nothing here.
		info.cancel();
		if (!this.fireImmune()) {
			this.igniteForSeconds(20.0F);
			// The burn sound plays only when the hit lands, with a pitch between 2.0 and 2.4.
			if (this.hurt(this.damageSources().lava(), 12.0F)) {
				this.playSound(SoundEvents.GENERIC_BURN, 0.4F, 2.0F + this.random.nextFloat() * 0.4F);
			}

		}
	}
}
