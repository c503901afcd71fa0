/*
 * Client-side copy of the weather phase, plus a fog ramp. In phase 2, clientTick raises
 * clientFogTimer by one per tick up to CLIENT_MAX_FOG_TIMER, and in any other phase it lowers it
 * toward zero; noFogPhasing jumps straight to the end value. getFogAmount turns the timer into a
 * 0..1 fraction, and shouldStopMusic uses the phase and the timer.
 */
package io.github.torvono.theyrecoming;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TheyreComingClient {
    public static TheyreComingClient Client;
    private int clientWeatherPhase = 0;
    private int clientFogTimer = 0;
    /**
     * 20 * 96 = 1920 ticks, or 96 seconds at 20 ticks per second; the stop-music point is 1920 / 8
     * * 7 = 1680.
     */
    private static int CLIENT_MAX_FOG_TIMER = 20 * 96;
    private static int STOP_MUSIC_FOG_TIME = CLIENT_MAX_FOG_TIMER / 8 * 7;

    public static RenderType eyesUnlit(ResourceLocation pLocation) {
        return RenderType.eyes(pLocation);
    }

    public boolean isBloodMoon(int timeOfDay) {
        // Phase 1 counts as a blood moon only in the second half of the 24000-tick day, after time
        // 12000.
        return clientWeatherPhase == 1 && timeOfDay > 12000;
    }

    public void setClientWeatherPhase(int clientWeatherPhase) {
        this.clientWeatherPhase = clientWeatherPhase;
    }

    public int getClientWeatherPhase() {
        return clientWeatherPhase;
    }

    public void clientTick() {
        if (clientWeatherPhase == 2) {
            if (clientFogTimer < CLIENT_MAX_FOG_TIMER) clientFogTimer += 1;
        } else {
            if (clientFogTimer > 0) clientFogTimer -= 1;
        }
    }

    public void noFogPhasing() {
        if (clientWeatherPhase == 2) {
            clientFogTimer = CLIENT_MAX_FOG_TIMER;
        } else {
            clientFogTimer = 0;
        }
    }

    public float getFogAmount() {
        float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaTicks();
        if (clientWeatherPhase != 2) partialTick *= -1;
        // The partial tick is added while fog rises and subtracted while it falls, so the fraction
        // moves smoothly between ticks. The clamp handles the ends: a timer of 0 with partial tick
        // 0.5 gives -0.5/1920, which is clamped to 0.
        return Math.clamp((clientFogTimer + partialTick) / CLIENT_MAX_FOG_TIMER, 0, 1);
    }

    public boolean shouldStopMusic() {
        // The caller must ensure player is non-null. Day time modulo 24000 gives the time within
        // the current day.
        if (isBloodMoon((int) (Minecraft.getInstance().player.level().getDayTime() % 24000))) return true;
        return clientWeatherPhase == 2 && clientFogTimer >= STOP_MUSIC_FOG_TIME;
    }
}
