package io.github.torvono.theyrecoming;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

/**
 * Starts the stand-in host in a fresh world folder for each test class and drives it with the
 * lines a player types.
 */
abstract class StandInTest {
    @TempDir
    static Path world;

    @BeforeAll
    static void startHost() throws Exception {
        Launcher.start(world, false);
    }

    static List<String> run(String line) {
        return Launcher.run(line);
    }

    static String output(String line) {
        return String.join("\n", run(line));
    }

    static void restart() throws Exception {
        run("quit");
        Launcher.start(world, false);
    }
}
