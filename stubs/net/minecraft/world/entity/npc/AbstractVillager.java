// Stand-in for Minecraft's AbstractVillager.
package net.minecraft.world.entity.npc;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
public abstract class AbstractVillager extends PathfinderMob {
	protected MerchantOffers offers;
	public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) { return super.finalizeSpawn(level, difficulty, spawnType, data); }
	public MerchantOffers getOffers() {
		if (offers == null) {
			offers = new MerchantOffers();
			updateTrades();
		}
		return offers;
	}
	protected abstract void updateTrades();
	/**
	 * Empty here, so no offer is ever added; Minecraft adds up to maxNumbers random listings.
	 */
	protected void addOffersFromItemListings(MerchantOffers givenOffers, VillagerTrades.ItemListing[] newTrades, int maxNumbers) { }
	public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
	public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
}
