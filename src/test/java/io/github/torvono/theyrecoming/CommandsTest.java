/*
 * Command tests that read replies either as text or as the number a command returns. They cover
 * the difficulty get and set forms, phase control through both the theyrecoming subcommand and the
 * short phase command, and refusal of malformed numbers and of a player without operator rights.
 */
package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends StandInTest {

    @Test
    void difficultyGetAndSet() {
        assertTrue(output("/theyrecoming difficulty get").endsWith("Difficulty: 12"));
        assertTrue(output("/theyrecoming difficulty set 20").endsWith("Difficulty set to 20"));
        assertEquals(20, number("/theyrecoming difficulty get"));
        assertEquals(186000, number("/theyrecoming difficulty get time"));
        // Below the offset the time falls to 0 and the difficulty back to the offset.
        run("/theyrecoming difficulty set 5");
        assertEquals(0, number("/theyrecoming difficulty get time"));
        assertEquals(12, number("/theyrecoming difficulty get"));
    }

    @Test
    void phaseThroughTheyreComingCommand() {
        run("/time set 1000");
        assertTrue(output("/theyrecoming phase get").endsWith("No phase"));
        assertTrue(output("/theyrecoming phase set bloodmoon").endsWith("Started a blood moon"));
        // Set at time 1000, the blood moon reports 29000 ticks left, so it ends at 30000.
        assertEquals(29000, number("/theyrecoming phase get"));
        // With a duration given, the set command returns that duration as its result.
        assertEquals(1200, number("/theyrecoming phase set fog 1200"));
        assertEquals(1200, number("/theyrecoming phase get"));
        // Without a duration fog ends between 14000 and 18000.
        int duration = number("/theyrecoming phase set fog");
        // Started at 1000, an end between 14000 and 18000 leaves 13000 to 17000 ticks.
        assertTrue(duration >= 13000 && duration <= 17000, "" + duration);
        assertEquals(duration, number("/theyrecoming phase get"));
        run("/theyrecoming phase set none");
        assertTrue(output("/theyrecoming phase get").endsWith("No phase"));
    }

    @Test
    void phaseThroughPhaseCommand() {
        run("/time set 1000");
        run("/phase set bloodmoon");
        assertTrue(output("/phase").endsWith("Blood moon, 29000 ticks left"));
        assertTrue(output("/phase set fog 300").endsWith("Started fog for 300 ticks"));
        assertTrue(output("/phase").endsWith("Fog, 300 ticks left"));
        int duration = number("/phase set fog");
        assertTrue(duration >= 13000 && duration <= 17000, "" + duration);
        run("/phase set none");
        assertTrue(output("/phase").endsWith("No phase"));
    }

    @Test
    void malformedNumbersAndNonOperatorsAreRefused() {
        // Non-integer arguments fail while the command is parsed, before any command body runs.
        assertTrue(output("/theyrecoming difficulty set abc").contains("Expected integer"));
        assertTrue(output("/phase set fog x").contains("Expected integer"));
        // The joined guest lacks the permission level, so both command roots stay hidden from it
        // and its attempts leave the difficulty at its default of 12.
        run("join guest");
        assertTrue(output("as guest /phase").contains("Unknown or incomplete command"));
        assertTrue(output("as guest /theyrecoming difficulty get").contains("Unknown or incomplete command"));
        assertEquals(12, number("/theyrecoming difficulty get"));
    }
}
