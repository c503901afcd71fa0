/*
 * Tests of the rules the mod places on players and villagers: beds that refuse sleep until the
 * dragon is killed, or during blood moons and night fog, villagers kept awake by a blood moon,
 * reduced durability, extra food exhaustion by difficulty, librarians without mending, and a fog
 * health boost for zombie players.
 */
package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.*;

import io.github.torvono.beundead.api.BeUndeadApi;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class PlayerRulesTest extends StandInTest {

    static ServerPlayer dev() {
        return ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayerByName("Dev");
    }

    static float exhaustion() {
        return dev().getFoodData().getExhaustionLevel();
    }

    static String bed() {
        run("/setblock 2 64 2 minecraft:red_bed[part=head]");
        return output("use 2 64 2");
    }

    @Test
    void bedsRefuseSleepUntilDragonKilled() throws Exception {
        // With Allow Sleeping at 0 and then 1, the bed refuses sleep while the dragon lives, yet
        // it still sets the respawn point.
        for (int allow = 0; allow < 2; allow++) {
            edit(CONFIG, "Allow Sleeping", "" + allow);
            run("/phase set none");
            run("/time set 14000");
            dev().setRespawnPosition(Level.OVERWORLD, null, 0, false, false);
            assertTrue(bed().contains("Sleeping is not allowed"));
            assertTrue(output("look").contains("respawn minecraft:overworld 2, 64, 2"));
            assertFalse(dev().isSleeping());
        }
        Field fight = ServerLevel.class.getDeclaredField("dragonFight");
        fight.setAccessible(true);
        // The End level's private dragonFight field is replaced through reflection; with that
        // fight in place, the same bed lets the player sleep.
        fight.set(ServerLifecycleHooks.getCurrentServer().getLevel(Level.END), new EndDragonFight(true));
        assertFalse(bed().contains("(actionbar)"));
        assertTrue(dev().isSleeping());
    }

    @Test
    void sleepRefusedInBloodMoonAndNightFog() throws Exception {
        // Allow Sleeping 2 lifts the dragon rule, so only the phase refuses: at 1000 a blood moon
        // shows no actionbar refusal, while at night fog and blood moon each give their own
        // message.
        edit(CONFIG, "Allow Sleeping", "2");
        run("/time set 1000");
        run("/phase set bloodmoon");
        assertFalse(bed().contains("(actionbar)"));
        run("/time set 14000");
        run("/phase set fog");
        assertTrue(bed().contains("You can't sleep in the fog"));
        run("/phase set bloodmoon");
        assertTrue(bed().contains("You can't sleep during a blood moon"));
        run("/phase set none");
        bed();
        assertTrue(dev().isSleeping());
    }

    static boolean villagerSleeps() {
        return output("look").lines().anyMatch(l -> l.matches("minecraft:villager.* sleeping.*"));
    }

    @Test
    void villagersDontSleepInABloodMoon() {
        run("/phase set none");
        run("/time set 13000");
        run("/summon minecraft:villager 40 64 40");
        run("/setblock 42 64 42 minecraft:red_bed[part=head]");
        // 200 ticks at dusk let the villager reach the bed; after the blood moon starts, it must
        // be awake 200 ticks later.
        run("/tick step 200");
        assertTrue(villagerSleeps());
        run("/phase set bloodmoon");
        run("/tick step 200");
        assertFalse(villagerSleeps());
    }

    @Test
    void durabilityHalvedElytraQuartered() {
        run("/give Dev minecraft:diamond_sword");
        run("/summon minecraft:cow 1 64 1");
        // 781 is the vanilla 1561 halved and rounded up, and 108 is the elytra's 432 quartered;
        // one attack costs the sword 1 point.
        assertTrue(output("look").contains("diamond_sword 0/781"));
        run("/tick step 20");
        run("attack");
        assertTrue(output("look").contains("diamond_sword 1/781"));
        assertEquals(108, new ItemStack(Items.ELYTRA).getMaxDamage());
    }

    @Test
    void attackExhaustionTripledAtDifficulty12() {
        run("/theyrecoming difficulty set 12");
        run("/summon minecraft:cow 1 64 1");
        run("/tick step 20");
        float before = exhaustion();
        run("attack");
        // Vanilla attack exhaustion is 0.1, so 0.3 is three times that at difficulty 12.
        assertEquals(before + 0.3f, exhaustion(), 1e-4);
    }

    @Test
    void exhaustionBandsAndCap() throws Exception {
        edit(CONFIG, "Difficulty Base Offset", "0");
        // With offset 0, the extra per unit of exhaustion is 0.5 at 3, 1 from 4 to 8, 2 from 9 to
        // 15, 3 from 16 to 31 and 4 at 32.
        int[] difficulty = {3, 4, 8, 9, 15, 16, 31, 32};
        float[] extra = {0.5f, 1, 1, 2, 2, 3, 3, 4};
        for (int i = 0; i < difficulty.length; i++) {
            run("/theyrecoming difficulty set " + difficulty[i]);
            float before = exhaustion();
            dev().causeFoodExhaustion(1);
            assertEquals(before + 1 + extra[i], exhaustion(), 1e-4);
        }
        dev().causeFoodExhaustion(10);
        // A further 10 units push past the limit, and exhaustion stops at exactly 40.
        assertEquals(40, exhaustion());
    }

    static List<String> offers() {
        return output("look").lines().filter(l -> l.contains(" offer ")).toList();
    }

    @Test
    void librarianOffersNoMendingSurviveRestart() throws Exception {
        for (int x = 10; x < 18; x++) {
            run("/summon minecraft:villager " + x + " 64 -20 {VillagerData:{profession:\"minecraft:librarian\"}}");
        }
        List<String> offers = offers();
        // Eight librarians give 16 offers, more than two of them distinct and none with mending;
        // getting the same list after the restart shows that offers are kept.
        assertTrue(offers.size() == 16 && Set.copyOf(offers).size() > 2 && !offers.toString().contains("mending"));
        restart();
        assertEquals(offers, offers());
        var tradeable = dev().level().registryAccess().<Enchantment>registryOrThrow(Registries.ENCHANTMENT).getOrThrow(EnchantmentTags.TRADEABLE).stream().toList();
        // The tradeable enchantment tag itself must leave out mending while still holding more
        // than three entries.
        assertTrue(tradeable.size() > 3 && tradeable.stream().noneMatch(h -> h.is(Enchantments.MENDING)));
    }

    @Test
    void zombiePlayerBoostedOnlyWithBeUndead() throws Exception {
        BeUndeadApi.setZombieType(dev(), 1);
        run("/phase set fog");
        // In this launch the zombie type set through the API changes nothing, and max health stays
        // 20 in fog.
        assertEquals(20, dev().getMaxHealth());
        run("quit");
        // The undead world is launched on its own; there fog gives a zombie player 50 health,
        // which drops back to 20 once the zombie type and the phase are cleared, and the usual
        // host returns afterwards.
        Launcher.start(world.resolve("undead"), true);
        try {
            run("zombie 1");
            run("/phase set fog");
            assertTrue(output("look").contains("health 50.0/50.0"));
            run("zombie 0");
            run("/phase set none");
            assertEquals(20, dev().getMaxHealth());
        } finally {
            run("quit");
            startHost();
        }
    }
}
