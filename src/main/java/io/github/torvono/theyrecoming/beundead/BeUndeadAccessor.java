/*
 * Reads a player's zombie type from the separate beundead mod through reflection, so this mod runs
 * without it at compile or load time; if that mod is absent or the lookup or call throws, the
 * result is 0.
 */
package io.github.torvono.theyrecoming.beundead;

import java.lang.reflect.Method;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;

public class BeUndeadAccessor {

    public static boolean hasBeUndead() {
        return ModList.get().isLoaded("beundead");
    }

    public static int getZombieType(Player player) {
        if (hasBeUndead()) {
            try {
                // Use reflection to access the API method
                Class<?> apiClass = Class.forName("io.github.torvono.beundead.api.BeUndeadApi");
                Method method = apiClass.getMethod("getZombieType", Player.class);
                return (Integer) method.invoke(null, player);
            } catch (Exception e) {
                // If there's any error, fall back to 0
                return 0;
            }
        }
        return 0;
    }
}
