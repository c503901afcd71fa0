// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.behavior.*;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class Villager extends AbstractVillager {
	private final SleepInBed sleepInBed = new SleepInBed();
	private String profession = "minecraft:none";
	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.FOLLOW_RANGE, 48.0); }
	/**
	 * Minecraft picks trades for the villager's current level; here one flat list per profession.
	 */
	protected void updateTrades() {
		if (VillagerTrades.TRADES.containsKey(profession)) addOffersFromItemListings(getOffers(), VillagerTrades.TRADES.get(profession), 2);
	}
	protected void customServerAiStep() {
		ServerLevel level = (ServerLevel) level();
		// Unlike Minecraft, which finds beds through points of interest and brain behaviours, this
		// scans blocks directly every 20 ticks.
		BlockPos home = getBrain().getMemory(MemoryModuleType.HOME).filter(p -> level.getBlockState(p).getBlock() instanceof BedBlock).orElse(null);
		for (int i = 0; home == null && tickCount % 20 == 0 && i < 33 * 33 * 5; i++) {
			BlockPos p = blockPosition().offset(i % 33 - 16, i / 1089 - 2, i / 33 % 33 - 16);
			BlockState s = level.getBlockState(p);
			if (s.getBlock() instanceof BedBlock && s.getValue(BedBlock.PART) == BedPart.HEAD && !s.getValue(BedBlock.OCCUPIED)) home = p;
		}
		getBrain().setMemory(MemoryModuleType.HOME, home);
		if (home != null && SleepInBed.isRestTime(level) && !isSleeping()) {
			if (sleepInBed.tryStart(level, this, level.getGameTime())) getNavigation().stop();
			else if (getNavigation().isDone()) getNavigation().moveTo(home.getX() + 0.5, home.getY(), home.getZ() + 0.5, 0.5);
		}
		sleepInBed.tickOrStop(level, this, level.getGameTime());
	}
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		CompoundTag data = new CompoundTag();
		data.putString("profession", profession);
		// Only the profession is saved; Minecraft also stores the villager type and level.
		tag.put("VillagerData", data);
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		CompoundTag data = tag.getCompound("VillagerData");
		if (data.contains("profession")) profession = ResourceLocation.parse(data.getString("profession")).toString();
	}
}
