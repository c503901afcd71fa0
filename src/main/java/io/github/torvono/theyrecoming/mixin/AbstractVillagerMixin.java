/*
 * Makes villager trades reproducible per villager. A seed is drawn once at spawn and saved and
 * loaded with the entity's NBT. The vanilla offer picker is replaced by a loop that builds a fresh
 * random source from that seed plus the slot index. Each slot's choice of listing and its offer
 * roll therefore come from that slot's own random source, not the entity's shared one.
 */
package io.github.torvono.theyrecoming.mixin;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.LegacyRandomSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractVillager.class)
public class AbstractVillagerMixin {

	/**
	 * Stays 0 until finalizeSpawn or a load sets it; a tag without OfferSeed also yields 0,
	 * because getLong returns 0 for a missing key.
	 */
	private long offerSeed;

	@Inject(at = @At("HEAD"), method = "addAdditionalSaveData")
	public void addAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
		pCompound.putLong("OfferSeed", offerSeed);
	}

	@Inject(at = @At("HEAD"), method = "readAdditionalSaveData")
	public void readAdditionalSaveData(CompoundTag pCompound, CallbackInfo info) {
		offerSeed = pCompound.getLong("OfferSeed");
	}

	@Inject(at = @At("HEAD"), method = "finalizeSpawn")
	public void finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pSpawnType,
			SpawnGroupData pSpawnGroupData, CallbackInfoReturnable<SpawnGroupData> info) {
		// Drawn from the villager's own random source, so separately spawned villagers get
		// independent seeds.
		offerSeed = ((AbstractVillager) (Object) this).getRandom().nextLong();
	}

	@Inject(at = @At("HEAD"), method = "addOffersFromItemListings", cancellable = true)
	protected void addOffersFromItemListings(MerchantOffers pGivenMerchantOffers, VillagerTrades.ItemListing[] pNewTrades, int pMaxNumbers, CallbackInfo info) {
		// Cancelling at HEAD skips the vanilla body completely; the loop below does all of the
		// work.
		info.cancel();
		ArrayList<VillagerTrades.ItemListing> arraylist = Lists.newArrayList(pNewTrades);
		int i = 0;

		while (i < pMaxNumbers && !arraylist.isEmpty()) {
			// The slot counts offers that already exist, so later level-ups use different seeds
			// from the first trades. For example, with 2 existing offers and i = 0 the seed is
			// offerSeed + 2.
			int slot = i + pGivenMerchantOffers.size();
			RandomSource random = new LegacyRandomSource(offerSeed + slot);
			// The listing is removed even if it yields no offer, so a null result never retries
			// the same listing. i only advances on success, and the loop stops early once listings
			// run out.
			MerchantOffer merchantoffer = arraylist.remove(random.nextInt(arraylist.size())).getOffer((AbstractVillager) (Object) this, random);
			if (merchantoffer != null) {
				pGivenMerchantOffers.add(merchantoffer);
				++i;
			}
		}
	}

}
