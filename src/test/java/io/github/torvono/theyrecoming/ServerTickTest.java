package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.*;

import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.Test;

class ServerTickTest extends StandInTest {
    /**
     * Output of each line is discarded; use output or number where a reply must be checked.
     */
    static void go(String... lines) {
        for (String line : lines) run(line);
    }

    /**
     * Matches only the tail of the /phase reply, so a test checks the phase name and remaining
     * ticks without the text before them.
     */
    static boolean phase(String text) {
        return output("/phase").endsWith(text);
    }

    /**
     * Searches only a box reaching 300 blocks past the origin block on each axis, so entities
     * farther out are not counted.
     */
    static <T extends Entity> List<T> all(Class<T> type) {
        return ServerLifecycleHooks.getCurrentServer().overworld().getEntitiesOfClass(type, new AABB(BlockPos.ZERO).inflate(300));
    }

    @Test
    void difficultyClock() {
        go("/phase set none", "/time set 0", "/theyrecoming difficulty set 5", "/tick step 6001");
        assertEquals(13, number("/theyrecoming difficulty get"));
        // Joins fall between the steps; the expected 6031 is 10 above the 6001 + 10 + 10 = 6021
        // ticks stepped.
        go("join a", "join b", "join c", "/tick step 10", "join d", "/tick step 10");
        assertEquals(6031, number("/theyrecoming difficulty get time"));
    }

    @Test
    void bloodMoonRollAndWarningOnceAtNight() {
        // A blood moon forced in the middle of the night must not produce the rising warning
        // within the next 100 ticks.
        go("/give Dev minecraft:clock", "/time set 16000", "/phase set none", "/tick step 1", "/phase set bloodmoon");
        assertFalse(output("/tick step 100").contains("rising"));
        // From 5990, 9 ticks reach 5999 with no phase yet; 11 more reach 6010, and 23990 left
        // means the blood moon ends at day time 30000.
        go("/phase set none", "/time set 5990", "/tick step 9");
        assertTrue(phase("No phase"));
        run("/tick step 11");
        assertTrue(phase("Blood moon, 23990 ticks left"));
        // 11990 plus 10 is 12000; the warning appears only on the tick after, and not again in the
        // following 100.
        go("/time set 11990", "/tick step 10");
        assertTrue(output("/tick step 1").contains("[Dev] The blood moon is rising"));
        assertFalse(output("/tick step 100").contains("rising"));
    }

    @Test
    void fogRollWarningAndExpiry() throws Exception {
        // A probability of 1.0 makes the roll certain, so the fog start can be checked at a fixed
        // tick.
        edit(CONFIG, "Fog Probability", "1.0");
        // 3990 plus 9 is 3999, one tick short of the roll at 4000.
        go("/give Dev minecraft:clock", "/time set 3990", "/phase set none", "/tick step 9");
        assertTrue(phase("No phase"));
        assertTrue(output("/tick step 1").contains("[Dev] A fog is rolling in"));
        int left = number("/phase");
        assertTrue(left >= 10000 && left <= 14000);
        // Setting day time to 4000 plus the rolled length leaves 0 ticks, so the remaining count
        // follows day time, not the ticks stepped.
        run("/time set " + (4000 + left));
        assertTrue(phase("Fog, 0 ticks left"));
        run("/tick step 1");
        assertTrue(phase("No phase"));
        // A forced fog of 300 ticks from time 1000 warns on its 100th tick, at 1100, and only
        // once.
        go("/phase set none", "/time set 1000", "/phase set fog 300");
        assertFalse(output("/tick step 99").contains("rolling"));
        assertTrue(output("/tick step 1").contains("rolling"));
        assertFalse(output("/tick step 100").contains("rolling"));
        // A forced blood moon shows 0 left at day time 30000, the same end as the rolled one
        // above, and the next tick clears it.
        go("/phase set bloodmoon", "/time set 30000");
        assertTrue(phase("Blood moon, 0 ticks left"));
        run("/tick step 1");
        assertTrue(phase("No phase"));
    }

    @Test
    void villagersHearTheBellInBloodMoonNights() throws Exception {
        // A cap of 0 keeps wave monsters out; edit restarts the host, so it runs before the
        // summon, keeping the villager whose brain is read below in the running world.
        edit(CONFIG, "Wave Area Mob Cap", "0");
        run("/summon minecraft:villager 3 64 3");
        var brain = all(Villager.class).get(0).getBrain();
        // From 7000, 5000 ticks reach 12000 with no bell heard; 10000 more reach 22000, by which
        // point the bell memory must be set.
        go("/time set 7000", "/phase set bloodmoon", "/tick step 5000");
        assertTrue(brain.getMemory(MemoryModuleType.HEARD_BELL_TIME).isEmpty());
        run("/tick step 10000");
        assertTrue(brain.getMemory(MemoryModuleType.HEARD_BELL_TIME).isPresent());
    }

    @Test
    void wavesAreCappedHeadForThePlayerAndStopInNeutral() throws Exception {
        // Phase and time are set first; the two edits below restart the host, and the last test
        // checks that the phase survives a restart.
        go("/time set 18000", "/phase set bloodmoon");
        edit(CONFIG, "Wave Area Mob Cap", "1");
        edit("overworld/data/theyrecoming.dat", "WaveTime", "2000");
        run("/tick step 50");
        // With a cap of 1, at most one monster may be in the searched box after 50 ticks.
        assertTrue(all(Monster.class).size() <= 1);
        edit(CONFIG, "Wave Area Mob Cap", "70");
        run("/tick step 40");
        var wave = all(Monster.class);
        assertTrue(wave.size() > 1);
        double before = 0, after = 0;
        for (Monster m : wave) {
            var heading = ((MonsterTheyreComingAccessor) m).getHeadingPos();
            // Each heading, where set, lies within 8 blocks of the origin on x and z.
            assertTrue(heading == null || Math.abs(heading.getX()) <= 8 && Math.abs(heading.getZ()) <= 8);
            // Sums each monster's horizontal distance from the vertical line through the origin; a
            // smaller sum after 20 ticks shows the wave closing in on average, even if one monster
            // moves away.
            before += Math.hypot(m.getX(), m.getZ());
        }
        run("/tick step 20");
        for (Monster m : wave) after += Math.hypot(m.getX(), m.getZ());
        assertTrue(after < before);
        // Ending the phase must give every monster a fleeing direction on the next tick.
        go("/phase set none", "/tick step 1");
        wave = all(Monster.class);
        assertTrue(wave.stream().allMatch(m -> ((MonsterTheyreComingAccessor) m).getFleeingDirection() != null));
        run("/tick step 20");
        // Compared with the list taken at the phase end, the count must not grow while they flee.
        assertTrue(all(Monster.class).size() <= wave.size());
        // Removes the wave so it does not stay in the world shared by the other tests of this
        // class.
        wave.forEach(Entity::discard);
    }

    @Test
    void warnedFlagPhaseAndDifficultyTimeAreKept() throws Exception {
        go("/give Dev minecraft:clock", "/phase set none");
        assertTrue(output("/phase set fog").contains("[Dev] A fog is rolling in"));
        // Killing and re-equipping the player must not clear the warned flag, so the second fog
        // set gives no warning.
        go("/kill Dev", "/give Dev minecraft:clock");
        assertFalse(output("/phase set fog").contains("rolling"));
        go("/phase set fog 500", "/theyrecoming difficulty set 20");
        // The restart must keep the 500 ticks left, the difficulty time and the warned flag.
        restart();
        assertTrue(phase("Fog, 500 ticks left"));
        assertEquals(186000, number("/theyrecoming difficulty get time"));
        assertFalse(output("/phase set fog").contains("rolling"));
        // Clearing the phase resets the flag, so the next fog warns again.
        run("/phase set none");
        assertTrue(output("/phase set fog").contains("rolling"));
    }
}
