/*
 * Multiplies hunger exhaustion by a factor taken from the saved world difficulty, applied after
 * the original addExhaustion has run.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FoodData.class)
public class FoodDataMixin {
	@Shadow
	private float exhaustionLevel;

	@Inject(at = @At("TAIL"), method = "addExhaustion")
	public void addExhaustion(float pExhaustion, CallbackInfo info) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		float exhaustAmount = 0.5F;
		if (server != null) {
			// Above 31 gives 4, 16 to 31 gives 3, 9 to 15 gives 2, 4 to 8 gives 1, otherwise 0.5,
			// as with no running server.
			int dif = TheyreComingSavedData.getDifficulty(server);
			if (dif > 31) exhaustAmount = 4.0F;
			else if (dif > 15) exhaustAmount = 3.0F;
			else if (dif > 8) exhaustAmount = 2.0F;
			else if (dif > 3) exhaustAmount = 1.0F;
		}
		// This adds on top of the original, e.g. difficulty 10 and exhaustion 0.1 add another 0.2,
		// capped at 40.
		this.exhaustionLevel = Math.min(this.exhaustionLevel + pExhaustion * exhaustAmount, 40.0F);
	}
}
