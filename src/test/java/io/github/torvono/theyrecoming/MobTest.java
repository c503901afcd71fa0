/*
 * Server-side mob tests. Most begin with clear, which discards mobs near the origin and sets
 * difficulty 60 at night, then summon mobs with go, step ticks and match the report line that look
 * returns; others build mobs with make and poll a goal with ever. They cover spawn settings,
 * creeper bait and radius bands, flee and gate-breaking goals, difficulty gates, doors, lava,
 * riding, phantoms carrying creepers and sunburn under fog.
 */
package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.*;

import io.github.torvono.theyrecoming.api.*;
import io.github.torvono.theyrecoming.goal.*;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.*;

class MobTest extends StandInTest {
    static ServerLevel level() {
        return ServerLifecycleHooks.getCurrentServer().overworld();
    }

    /** Unslashed lines summon a mob. */
    static void go(String... lines) {
        for (String line : lines) run(line.startsWith("/") ? line : "/summon minecraft:" + line);
    }

    static String look(String type) {
        // Gives the first report line for that type, or an empty string when there is none, which
        // is how a test checks that a mob is gone.
        return run("look").stream().filter(l -> l.startsWith("minecraft:" + type)).findFirst().orElse("");
    }

    static void until(String type, String value) {
        // Steps single ticks until the value appears and stops silently after 300, so a timeout
        // shows up only in the assertion that follows.
        for (int i = 0; i < 300 && !look(type).contains(value); i++) run("/tick step 1");
    }

    static void clear() {
        level().getEntitiesOfClass(Mob.class, new AABB(-99, 0, -99, 99, 300, 99)).forEach(Entity::discard);
        go("/theyrecoming difficulty set 60", "/time set 14000");
    }

    static <T extends Mob> T make(EntityType<T> type, double x) {
        T mob = type.create(level());
        mob.setPos(x, 64, 0.5);
        // A small downward move settles the mob against the ground below its spawn point.
        mob.move(MoverType.SELF, new Vec3(0, -0.1, 0));
        return mob;
    }

    static boolean ever(Goal goal) {
        // Counts as usable if any of 2000 calls succeeds, which gives chance-based checks many
        // tries.
        return IntStream.range(0, 2000).anyMatch(i -> goal.canUse());
    }

    @Test
    void spawnRulesJ9() {
        clear();
        go("/theyrecoming phase set fog", "creeper 9 64 9", "phantom 9 80 9", "zombie -9 64 9", "/tick step 1");
        assertTrue(look("creeper").matches(".*\\*HeadingGoal.*Spawn 60 BaitCounter 2 ExplosionRadius 11b.*(0.078999996f.*){6}follow 32.0"));
        assertTrue(look("phantom").matches(".*Spawn 60 .*size 1"));
        // Splitting on the four slot names yields one more piece than there are matches, so a
        // remainder of 1 means a multiple of four slot names, such as none at all.
        assertEquals(1, look("zombie").split("_(helmet|chestplate|leggings|boots)").length % 4);
        var local = level().getCurrentDifficultyAt(BlockPos.ZERO);
        assertEquals("6.75 1.0", local.getEffectiveDifficulty() + " " + local.getSpecialMultiplier());
        run("/theyrecoming phase set none");
    }

    @Test
    void baitAndRadiusBands() throws Exception {
        edit(CONFIG, "Difficulty Base Offset", "0");
        Creeper creeper = EntityType.CREEPER.create(level());
        // Difficulty, bait counter, radius.
        for (int[] c : new int[][]{{3, 5, 3}, {4, 4, 3}, {6, 3, 3}, {7, 3, 4}, {14, 3, 7}, {15, 2, 8}, {21, 2, 11}, {40, 2, 11}}) {
            run("/theyrecoming difficulty set " + c[0]);
            TheyreComingApi.onMonsterFinalizeSpawnEvent(creeper, c[0]);
            CompoundTag tag = creeper.saveWithoutId(new CompoundTag());
            assertEquals(c[1] + " " + c[2], tag.getInt("BaitCounter") + " " + tag.getInt("ExplosionRadius"));
        }
    }

    @Test
    void goalsMoveMobsJ10() {
        clear();
        go("zombie 10 64 10", "tnt 11 64 10", "/tick step 2");
        assertTrue(look("zombie").contains("*FleeExplodingTntGoal"));
        clear();
        // Two-high dirt on both sides of the zombie's block at 0 64 5 and behind it leaves the
        // gate at z 4 as the only way out.
        for (String p : "-1 64 5,-1 65 5,1 64 5,1 65 5,0 64 6,0 65 6".split(",")) run("/setblock " + p + " dirt");
        go("/setblock 0 64 4 oak_fence_gate", "zombie 0.5 64 5.5", "cow -3 64 -3", "/tick step 2");
        assertTrue(look("cow").contains("*AvoidEntityGoal"));
        until("zombie", "*BreakFenceGateGoal");
        run("/tick step 280");
        assertTrue(level().getBlockState(new BlockPos(0, 64, 4)).isAir());
        assertEquals(1, level().getEntitiesOfClass(Zombie.class, new AABB(-3, 60, -3, 3, 70, 3)).size());
    }

    @Test
    void wallHackCobwebRetaliation() {
        clear();
        Zombie zombie = make(EntityType.ZOMBIE, 50.5), hit = make(EntityType.ZOMBIE, 2);
        Spider spider = make(EntityType.SPIDER, 6.5);
        spider.setTarget(level().players().get(0));
        hit.tickCount = 5;
        hit.hurt(level().damageSources().mobAttack(zombie), 1);
        Goal wallHack = new TargetWallHacksGoal(zombie), cobweb = new SpiderShootCobwebGoal(spider);
        // Even values sit on the passing side of each threshold: targeting through walls needs 52
        // and webs need 26, while retaliation by the hurt zombie works at 40 but not at 41.
        for (int d : new int[]{51, 52, 25, 26, 41, 40}) {
            for (Mob mob : new Mob[]{zombie, spider, hit}) ((MonsterTheyreComingAccessor) mob).setDifficultyAtSpawn(d);
            assertEquals(d % 2 == 0, ever(d > 50 ? wallHack : d > 30 ? new HurtByTargetGoal(hit) : cobweb));
        }
    }

    @Test
    void doorsAndGates() {
        go("/setblock 21 64 0 oak_fence_gate", "/setblock 22 64 0 oak_door", "/setblock 23 64 0 oak_door[open=true]");
        new WalkNodeEvaluator() {{
            // Both the fence gate and the closed door must count as open doors to the walking path
            // evaluator.
            for (int x = 21; x < 23; x++) assertEquals(PathType.DOOR_OPEN, getPathTypeFromState(level(), new BlockPos(x, 64, 0)));
        }};
        Zombie z = make(EntityType.ZOMBIE, 23);
        // For the open door under the zombie, BreakDoorGoal must still treat it as closed while
        // DoorInteractGoal treats it as open.
        new BreakDoorGoal(z, d -> true) {{ doorPos = mob.blockPosition(); hasDoor = true; assertFalse(isOpen()); }};
        new DoorInteractGoal(z) {{ doorPos = mob.blockPosition(); hasDoor = true; assertTrue(isOpen()); }};
    }

    @Test
    void creeperBaitJ11() throws Exception {
        clear();
        go("creeper 2.5 64 0.5");
        until("creeper", "HadSwelling 1b");
        restart();
        assertTrue(look("creeper").contains("BaitCounter 2 HadSwelling 1b"));
        // Reloaded mid-swell: counts as broken off.
        until("creeper", "BaitCounter 1");
        until("creeper", "HadSwelling 1b");
        // Hides the player.
        BlockPos eyes = level().getEntitiesOfClass(Creeper.class, new AABB(-9, 60, -9, 9, 70, 9)).get(0).blockPosition();
        // The block at height 65 in the creeper's column must drop its bait counter to 0 within
        // two ticks; 40 ticks later the creeper is gone.
        go("/setblock " + eyes.getX() + " 65 " + eyes.getZ() + " dirt", "/tick step 2");
        assertTrue(look("creeper").contains("BaitCounter 0"));
        run("/tick step 40");
        assertEquals("", look("creeper"));
    }

    @Test
    void lavaAndRidingJ16() {
        clear();
        go("/setblock 8 64 8 lava", "zombie 8.5 64 8.5");
        Zombie immune = new Zombie(EntityType.ZOMBIE, level()) { public boolean fireImmune() { return true; } };
        immune.setPos(8.5, 64, 8.5);
        level().addFreshEntity(immune);
        run("/tick step 1");
        // The plain zombie ends one tick in lava at 8 of 20 health with 400 fire ticks, while the
        // fire-immune one keeps full health and Fire -1.
        assertTrue(look("zombie").matches(".*health 8.0/20.0.*Fire 400s.*"));
        assertEquals("20.0 -1", immune.getHealth() + " " + immune.saveWithoutId(new CompoundTag()).getShort("Fire"));
        Mob creeper = make(EntityType.CREEPER, 0), phantom = make(EntityType.PHANTOM, 0);
        creeper.startRiding(phantom, true);
        // A creeper riding a phantom leaves it without a controlling passenger, but on a zombie
        // the creeper takes control.
        assertNull(phantom.getControllingPassenger());
        creeper.startRiding(immune, true);
        assertSame(creeper, immune.getControllingPassenger());
    }

    @Test
    void phantomCarriesCreeperJ17() {
        clear();
        // On a pillar the creeper can't leave.
        for (int y = 64; y < 69; y++) run("/setblock 12 " + y + " 12 dirt");
        go("creeper 12.5 69 12.5", "phantom 12 85 12");
        // Polls every three ticks, up to 300 times, and fails if the phantom is ever sweeping at
        // the player with a passenger still aboard.
        for (int i = 0; i < 300 && !look("creeper").contains("Dropped 1b"); i++) {
            run("/tick step 3");
            assertFalse(look("phantom").matches(".*target minecraft:player.*\\*PhantomSweep.*passenger.*"));
        }
        // Dropped above the player.
        Creeper creeper = level().getEntitiesOfClass(Creeper.class, new AABB(-3, 75, -3, 3, 99, 3)).get(0);
        assertTrue(creeper.isIgnited() && !creeper.isPassenger());
    }

    @Test
    void phantomLimitCountsWholeCreeperStack() throws Exception {
        edit(CONFIG, "Phantom Stack Creeper Limit", "2");
        clear();
        go("creeper 3 64 3");
        Phantom phantom = make(EntityType.PHANTOM, 0);
        ((MonsterTheyreComingAccessor) phantom).setDifficultyAtSpawn(60);
        Goal pickUp = new PhantomPickUpCreeperTargetGoal(phantom);
        Creeper carried = make(EntityType.CREEPER, 0);
        carried.startRiding(phantom, true);
        // With the limit at 2, a phantom carrying one creeper may still pick up another; once that
        // creeper carries a second, it may not.
        assertTrue(ever(pickUp));
        // The second creeper rides the first, as a phantom stacks them.
        make(EntityType.CREEPER, 0).startRiding(carried, true);
        assertFalse(ever(pickUp));
    }

    @Test
    void noSunburnInFogJ18() {
        clear();
        // At 1000 the sun is up, so only the fog spares the phantom from burning over 200 ticks.
        go("/time set 1000", "/theyrecoming phase set fog", "phantom 0 70 5", "/tick step 200");
        assertFalse(look("phantom").contains("Fire"));
        go("/theyrecoming phase set none", "/tick step 200");
        assertTrue(look("phantom").contains("Fire"));
    }
}
