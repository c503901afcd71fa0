package io.github.torvono.theyrecoming;

import java.nio.file.Files;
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
    static final String CONFIG = "config/theyrecoming-common.toml";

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

    /** The last whole number in what the line prints. */
    static int number(String line) {
        return Integer.parseInt(output(line).replaceAll("(?s).*?(-?\\d+)\\D*$", "$1"));
    }

    /** Rewrites a numeric value in a file of the world folder and starts again. */
    static void edit(String file, String key, String value) throws Exception {
        run("quit");
        var path = world.resolve(file);
        Files.writeString(path, Files.readString(path).replaceAll("(" + key + "\"[ =:]+)-?[\\d.]+", "$1" + value));
        startHost();
    }

    static void restart() throws Exception {
        run("quit");
        Launcher.start(world, false);
    }
}
