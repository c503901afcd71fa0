// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createMonsterAttributes() { return Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE); }
	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Unlike Minecraft, the light test ignores thunder and the dimension's spawn light
		// settings.
		return level.getDifficulty() != Difficulty.PEACEFUL && level.getBrightness(LightLayer.SKY, pos) <= random.nextInt(32) && level.getMaxLocalRawBrightness(pos) <= random.nextInt(8)
				&& level.getBlockState(pos.below()).isValidSpawn(level, pos.below(), type);
	}
}
