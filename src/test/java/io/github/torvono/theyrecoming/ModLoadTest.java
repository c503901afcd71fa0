/*
 * Startup checks. Every mixin listed in the mixins config must show up on each of its target
 * classes, a phase packet sent to all clients must change the client's phase, and the common
 * config must be written with its defaults and must correct out-of-range values when reloaded.
 */
package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.torvono.theyrecoming.config.ConfigAccessor;
import io.github.torvono.theyrecoming.networking.ModNetworking;
import io.github.torvono.theyrecoming.networking.PhaseUpdatePacket;

import java.io.InputStreamReader;
import java.lang.reflect.AnnotatedElement;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ModLoadTest extends StandInTest {

    @Test
    void everyMixinOfTheConfigIsAppliedToItsTarget() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/theyrecoming.mixins.json"))).getAsJsonObject();
        // Counts each mixin-target pair, so the final total catches entries added to or dropped
        // from the config.
        int applied = 0;
        // Both the common and the client lists are read, and each entry is relative to the
        // config's package.
        for (String side : List.of("mixins", "client")) {
            for (JsonElement entry : config.getAsJsonArray(side)) {
                String mixin = config.get("package").getAsString() + "." + entry.getAsString();
                ClassNode node = new ClassNode();
                // SKIP_CODE reads only the class structure, so the mixin is inspected without
                // being loaded.
                new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
                // A mixin that declares nothing leaves no trace on its target.
                boolean empty = node.interfaces.isEmpty() && node.fields.isEmpty() && node.methods.stream().allMatch(m -> m.name.equals("<init>"));
                for (String target : targetsOf(node)) {
                    Class<?> type = Class.forName(target);
                    assertTrue(empty || carries(type, mixin), mixin + " on " + target);
                    applied++;
                }
            }
        }
        // 49 is the expected number of mixin-target pairs across both lists.
        assertEquals(49, applied);
    }

    /**
     * A mixin counts as present when the target implements an interface with the mixin's name, or
     * when any declared method, field or constructor carries a MixinMerged annotation naming it,
     * which the mixin system puts on members it merges in.
     */
    private static boolean carries(Class<?> type, String mixin) {
        if (Arrays.stream(type.getInterfaces()).anyMatch(i -> i.getName().equals(mixin))) {
            return true;
        }
        return Stream.of(type.getDeclaredMethods(), type.getDeclaredFields(), type.getDeclaredConstructors()).flatMap(Arrays::stream)
                .map(member -> ((AnnotatedElement) member).getAnnotation(MixinMerged.class)).anyMatch(merged -> merged != null && merged.mixin().equals(mixin));
    }

    /** Reads the @Mixin targets from the class file, without loading the mixin class. */
    private static List<String> targetsOf(ClassNode node) {
        List<String> targets = new ArrayList<>();
        for (AnnotationNode annotation : node.invisibleAnnotations) {
            // ASM stores annotation values as alternating name and value, so i steps by two and i
            // + 1 is each value list; only the Mixin annotation is read.
            for (int i = 0; annotation.desc.endsWith("/Mixin;") && i < annotation.values.size(); i += 2) {
                for (Object value : (List<?>) annotation.values.get(i + 1)) {
                    // Class literals arrive as ASM Types and string targets use slashes; both end
                    // up as dotted class names.
                    targets.add(value instanceof Type type ? type.getClassName() : value.toString().replace('/', '.'));
                }
            }
        }
        return targets;
    }

    @Test
    void setupRegistersTheChannelAndTheClient() {
        // Phase 2 must reach the client, and the second send puts phase 0 back for later tests.
        ModNetworking.sendToAllClients(new PhaseUpdatePacket(2, true));
        assertEquals(2, TheyreComingClient.Client.getClientWeatherPhase());
        ModNetworking.sendToAllClients(new PhaseUpdatePacket(0, true));
    }

    @Test
    void configIsWrittenWithDefaultsAndOutOfRangeValuesAreCorrected() throws Exception {
        Path file = world.resolve("config/theyrecoming-common.toml");
        String text = Files.readString(file);
        assertTrue(text.contains("[\"Configs for They're Coming\"]"));
        for (String line : List.of("\"Blood Moon Probability\" = 20.0", "\"Fog Probability\" = 0.02", "\"Difficulty Base Offset\" = 12",
                "\"Difficulty Increase Ticks\" = 24000", "\"Wave Area Mob Cap\" = 70", "\"Wave Per Player Mob Cap\" = 50", "\"Wave Total Mob Cap\" = 0",
                "\"Durability Multiplyer\" = 0.5", "\"Allow Sleeping\" = 0", "\"Phantom Stack Creeper Limit\" = 1",
                "\"Phantom Creeper Pickup Min Difficulty\" = 45", "\"Phantom Spawn Min Difficulty\" = 40", "\"Spider Web Min Difficulty\" = 26",
                "\"Monster To Skeleton When Burn Min Difficulty\" = 26", "\"Monster Target Through Wall Min Difficulty\" = 52")) {
            assertTrue(text.contains(line), line);
        }
        run("quit");
        // With the host stopped, the file gets a multiplier of 5 and a sleeping value of 2; after
        // the restart the multiplier falls back to 0.5 and is rewritten, while 2 is kept.
        Files.writeString(file, text.replace("\"Durability Multiplyer\" = 0.5", "\"Durability Multiplyer\" = 5")
                .replace("\"Allow Sleeping\" = 0", "\"Allow Sleeping\" = 2"));
        startHost();
        assertEquals(0.5, ConfigAccessor.getConfig().getDurabilityMultiplyer());
        assertEquals(2, ConfigAccessor.getConfig().getAllowSleeping());
        assertTrue(Files.readString(file).contains("\"Durability Multiplyer\" = 0.5"));
    }
}
