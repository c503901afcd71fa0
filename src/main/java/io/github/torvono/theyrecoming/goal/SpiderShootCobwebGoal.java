/*
 * Lets a spider that spawned at or above the configured difficulty place cobwebs around its
 * target. canUse stores the target and passes only at mid range while the spider is on the ground,
 * and then only on a random roll. start tries each of the 18 cells in a 3 by 3 area at the
 * target's feet level and the level above, placing a web only in air.
 */
package io.github.torvono.theyrecoming.goal;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import io.github.torvono.theyrecoming.config.ConfigAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.block.Blocks;

public class SpiderShootCobwebGoal extends Goal {
    private final Spider mob;
    private LivingEntity target;

    private int minDif;

    public SpiderShootCobwebGoal(Spider mob) {
        this.mob = mob;

        minDif = ConfigAccessor.getConfig().getSpiderWebMinDifficulty();
    }

    @Override
    public boolean canUse() {
        int dif = ((MonsterTheyreComingAccessor)mob).getDifficultyAtSpawn();
        if (dif < minDif) {
            return false;
        }

        target = mob.getTarget();
        if (target == null) return false;

        double distance = this.mob.distanceToSqr(target);

        // Squared distance between 23 and 68 is about 4.8 to 8.2 blocks.
        if(distance > 23 && distance < 68) {
            if(!this.mob.onGround()) return false;

            // Odds are 1 in max(23, 45 - dif): difficulty 10 gives 1 in 35, and 22 or more gives 1
            // in 23.
            return mob.getRandom().nextInt(Math.max(23, 45 - dif)) == 0;
        }

        return false;
    }

    @Override
    public void start() {
        RandomSource randomSource = mob.getRandom();

        for(int x = -1; x < 2; x++) {
            for(int z = -1; z < 2; z++) {
                for(int y = 0; y < 2; y++) {
                    // Feet-level cells have a 0.15 chance and upper cells 0.08, so about 2.07 webs
                    // are expected per use.
                    float chance = 0.15f;
                    if(y == 1) chance = 0.08f;
                    if(randomSource.nextFloat() < chance) {
                        BlockPos pos = target.blockPosition().offset(x, y, z);
                        // Flag 2 sends the change to clients without neighbour block updates.
                        if(target.level().getBlockState(pos).is(Blocks.AIR))
                            target.level().setBlock(pos, Blocks.COBWEB.defaultBlockState(), 2);
                    }
                }
            }
        }
    }
}
