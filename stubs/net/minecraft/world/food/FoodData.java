// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	private float exhaustionLevel;
	public void addExhaustion(float exhaustion) { exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40); }
	public float getExhaustionLevel() { return exhaustionLevel; }
	/**
	 * Unlike Minecraft, no healing, no starvation damage and no peaceful exemption from hunger
	 * loss.
	 */
	public void tick(Player player) {
		if (exhaustionLevel > 4) {
			exhaustionLevel -= 4;
			if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0);
			else foodLevel = Math.max(foodLevel - 1, 0);
		}
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("foodLevel", 99)) {
			foodLevel = tag.getInt("foodLevel");
			saturationLevel = tag.getFloat("foodSaturationLevel");
			exhaustionLevel = tag.getFloat("foodExhaustionLevel");
		}
	}
	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("foodLevel", foodLevel);
		tag.putFloat("foodSaturationLevel", saturationLevel);
		tag.putFloat("foodExhaustionLevel", exhaustionLevel);
	}
}
