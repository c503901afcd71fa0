/*
 * Applies the mod's sleeping rules to bed use on the server. A click on the foot half is first
 * moved to the head half. The allowSleeping config then decides: 1 allows sleep only after the
 * ender dragon has been killed, other values below 2 refuse sleep, and 2 or more passes on. A
 * refused bed still sets the respawn point and shows a message. In the overworld, a vanilla
 * OTHER_PROBLEM refusal gets a fog or blood moon message chosen by the saved mod phase.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.config.ConfigAccessor;
import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BedBlock.class)
public class BedBlockMixin {

	/**
	 * Shown in red; the other two messages keep the default style.
	 */
	private static Component BLOOD_MOON_DENY = Component.translatable("block.minecraft.bed.blood_moon")
			.withStyle(ChatFormatting.RED);
	private static Component FOG_DENY = Component.translatable("block.minecraft.bed.fog");
	private static Component BEDS_NOT_ALLOWED = Component.translatable("block.minecraft.bed.not_allowed");

	@Inject(at = @At("HEAD"), method = "useWithoutItem", cancellable = true)
	protected void useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHitResult, CallbackInfoReturnable<InteractionResult> info) {
		// The rules apply only on the server; on the client the vanilla use runs unchanged.
		if (!pLevel.isClientSide()) {
			if (pState.getValue(BedBlock.PART) != BedPart.HEAD) {
				// From the foot half, stepping toward FACING reaches the head half. If that block
				// is not a bed, the hook returns and vanilla handles the click.
				pPos = pPos.relative(pState.getValue(BedBlock.FACING));
				pState = pLevel.getBlockState(pPos);
				if (!(pState.getBlock() instanceof BedBlock)) {
					return;
				}
			}

			// Can't sleep in bed logic:
			if (ConfigAccessor.getConfig().getAllowSleeping() < 2) {
				if (ConfigAccessor.getConfig().getAllowSleeping() == 1) {
					// Can only sleep after beating end
					boolean hasBeatenEnd = false;
					// A missing End level or dragon fight leaves hasBeatenEnd false, so sleep
					// stays blocked.
					ServerLevel end = pLevel.getServer().getLevel(Level.END);
					if (end != null) {
						EndDragonFight endDragonFight = end.getDragonFight();
						if (endDragonFight != null) {
							hasBeatenEnd = endDragonFight.hasPreviouslyKilledDragon();
						}
					}
					if (!hasBeatenEnd) {
						pPlayer.displayClientMessage(BEDS_NOT_ALLOWED, true);
						// The bed still becomes the player's respawn point even though sleep is
						// refused.
						if (pPlayer instanceof ServerPlayer) {
							((ServerPlayer) pPlayer).setRespawnPosition(pLevel.dimension(), pPos, pPlayer.getYRot(), false, true);
						}
						// Setting a return value cancels the vanilla method, so no sleep attempt
						// follows.
						info.setReturnValue(InteractionResult.SUCCESS);
						return;
					}
				} else {
					pPlayer.displayClientMessage(BEDS_NOT_ALLOWED, true);
					if (pPlayer instanceof ServerPlayer) {
						((ServerPlayer) pPlayer).setRespawnPosition(pLevel.dimension(), pPos, pPlayer.getYRot(), false, true);
					}
					info.setReturnValue(InteractionResult.SUCCESS);
					return;
				}
			}

			// Occupied beds skip this block and reach vanilla, which handles them itself.
			if (pLevel.dimension() == Level.OVERWORLD && BedBlock.canSetSpawn(pLevel) && !pState.getValue(BedBlock.OCCUPIED)) {
				if (pPlayer instanceof ServerPlayer) {
					((ServerPlayer) pPlayer).setRespawnPosition(pLevel.dimension(), pPos, pPlayer.getYRot(), false, true);
				}
				// Only a refusal (the Left side) reaches the lambda. Refusals other than
				// OTHER_PROBLEM fall through to vanilla without a return value.
				pPlayer.startSleepInBed(pPos).ifLeft(bedSleepingProblem -> {
					if (bedSleepingProblem.equals(Player.BedSleepingProblem.OTHER_PROBLEM)) {
						// Phase 2 always shows the fog message, and phase 1 shows the blood moon
						// message only at night. Any other phase shows nothing, but the use is
						// still cancelled with SUCCESS.
						int phase = TheyreComingSavedData.getTheyreComingSavedData(pLevel.getServer()).getPhase();
						if (phase == 2) {
							pPlayer.displayClientMessage(FOG_DENY, true);
						} else if (phase == 1 && pLevel.isNight()) {
							pPlayer.displayClientMessage(BLOOD_MOON_DENY, true);
						}
						info.setReturnValue(InteractionResult.SUCCESS);
						// This return only leaves the lambda; the cancellation comes from
						// setReturnValue above.
						return;
					}
				});
			}
		}
	}
}
