// Stand-in for the beundead mod's API.
package io.github.torvono.beundead.api;
import java.util.*;
import net.minecraft.world.entity.player.*;
public class BeUndeadApi {
	private static final Map<String, Integer> ZOMBIE_TYPES = new HashMap<>();
	public static int getZombieType(Player player) { return ZOMBIE_TYPES.getOrDefault(player.getName().getString(), 0); }
	public static void setZombieType(Player player, int type) { ZOMBIE_TYPES.put(player.getName().getString(), type); }
}
