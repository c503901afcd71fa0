/*
 * Client tests that issue commands through the inherited helpers and check the text reports of
 * frames, screens and renders: blood-moon textures and music, piglin rendering, fog fading across
 * login and phase changes, sky darkness by moon phase and fog, and the locked options and
 * recipe-book screens.
 */
package io.github.torvono.theyrecoming;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PiglinRenderer;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class ClientTest extends StandInTest {

    /**
     * Runs every line first and captures a single frame report afterwards, so the pieces may
     * appear in any order; a failure prints the missing piece along with the whole report.
     */
    private static void frame(List<String> lines, String... expected) {
        lines.forEach(StandInTest::run);
        String frame = output("frame");
        for (String part : expected) {
            assertTrue(frame.contains(part), part + " in\n" + frame);
        }
    }

    @Test
    void bloodMoonNightSwapsMoonAndEyesAndStopsMusic() {
        String eyes = "): eyes theyrecoming:textures/entity/";
        // Night at 18000 with a forced blood moon: after one tick each summoned mob's renderer
        // must use the mod's eye texture, and the music stops.
        frame(List.of("/time set 18000", "/phase set bloodmoon", "/summon minecraft:enderman 3 64 3", "/summon minecraft:zombie 4 64 4",
                "/summon minecraft:creeper 5 64 5", "/summon minecraft:skeleton 6 64 6", "/summon minecraft:zombie_villager 7 64 7", "/tick step 1"),
                "moon texture theyrecoming:textures/environment/blood_moon_phases.png", "(EndermanRenderer" + eyes + "enderman/red_enderman_eyes.png",
                "(ZombieRenderer" + eyes + "glowing_eyes_64.png", "(CreeperRenderer" + eyes + "glowing_eyes_creeper.png",
                "(SkeletonRenderer" + eyes + "glowing_eyes_32.png", "(ZombieVillagerRenderer" + eyes + "glowing_villager_eyes_64.png", "music stopped");
        String normalEyes = "(EndermanRenderer): eyes minecraft:textures/entity/enderman/enderman_eyes.png";
        // At 25000, daytime of the next day, the blood-moon texture remains but the enderman's
        // eyes are vanilla again.
        frame(List.of("/time set 25000", "/tick step 1"), "blood_moon_phases.png", normalEyes);
        // The blood moon ends at 30000 on the server; its end reaches the client too.
        frame(List.of("/time set 29990", "/tick step 20"), "moon texture minecraft:textures/environment/moon_phases.png");
    }

    @Test
    void piglinsGetNoGlowingEyes() {
        List<RenderType> drawn = new ArrayList<>();
        // The buffer source records each requested render type instead of drawing; an empty list
        // means the piglin renderer drew nothing for the zombie.
        new PiglinRenderer(new EntityRendererProvider.Context()).render(EntityType.ZOMBIE.create(Minecraft.getInstance().level), 0, 0, new PoseStack(),
                type -> {
                    drawn.add(type);
                    return new VertexConsumer() { };
                }, 0);
        assertTrue(drawn.isEmpty());
    }

    @Test
    void loginJumpsToTheFogWhileChangesFade() throws Exception {
        // A 5000-tick fog is started, and the restart makes the client log in while it is already
        // running.
        run("/phase set fog 5000");
        restart();
        frame(List.of(), "fog 1.0000", "music on");
        frame(List.of("/tick step 1"), "music stopped");
        frame(List.of("/phase set none", "/tick step 242"), "fog 0.8740", "music on");
        // One tick after the fog returns, the level rises 0.0005 from 0.8740, so the fade turns
        // around rather than jumping.
        frame(List.of("/phase set fog 5000", "/tick step 1"), "fog 0.8745", "music on");
        frame(List.of("/tick step 1"), "fog 0.8750", "music stopped");
        frame(List.of("/tick step 245", "/phase set none", "/tick step 960"), "fog 0.5000");
        frame(List.of("/tick step 1000"), "fog 0.0000");
    }

    @Test
    void skyDarknessFollowsTheMoonAndTheFog() throws Exception {
        run("/phase set none");
        restart();
        // Without a phase the night sky darkens by 0.225 at 18000, by 0.15 a day later at 42000
        // and not at all at 114000.
        frame(List.of("/time set 18000", "/tick step 1"), "sky darkness 0.2250");
        frame(List.of("/time set 42000", "/tick step 1"), "sky darkness 0.1500");
        frame(List.of("/time set 114000", "/tick step 1"), "sky darkness 0.0000");
        run("/phase set fog 5000");
        restart();
        // Under fog the pattern flips: no darkening at 18000 and full darkness at 6000.
        frame(List.of("/time set 18000", "/tick step 1"), "sky darkness 0.0000 ");
        frame(List.of("/time set 6000", "/tick step 1"), "sky darkness 1.0000");
    }

    @Test
    void screensLockGammaDifficultyAndRecipeBook() {
        String video = output("screen video");
        // The handle stays at the left end and the release makes no sound.
        assertTrue(output("drag 0 0.9").matches("(?s).*slider_handle at 58,.*option gamma 0.0\nsound none"));
        String options = output("screen options") + output("click 0") + output("screen create_world");
        String inventory = output("screen inventory") + output("click 0");
        // Brightness must show as locked, difficulty fixed at Hard with an inactive button even on
        // the create-world screen, and the recipe book must draw nothing and leave the inventory
        // unshifted, with no click sound.
        for (String part : List.of("\"Brightness: Moody\" (gray) active=true tooltip=\"Brightness is locked\"",
                "\"Difficulty: Hard\" active=false tooltip=none", "difficulty Hard\nsound none",
                "screen create_world\ndifficulty Hard", "ImageButton \"\" active=true tooltip=none drawn=nothing",
                "recipe book open drawn=nothing\nrecipe book offset next to main GUI false, leftPos 125\nsound none")) {
            assertTrue((video + options + inventory).contains(part), part);
        }
        // No raw options. translation key may show, so each label must resolve to text.
        assertFalse((video + options).contains("options."));
    }
}
