// Stand-in for Forge's ModList.
package net.minecraftforge.fml;
import java.util.*;
public class ModList {
	private static ModList instance = new ModList(List.of());
	private final List<String> ids;
	private ModList(List<String> ids) { this.ids = List.copyOf(ids); }
	public static ModList of(List<String> ids) { return instance = new ModList(ids); }
	public static ModList get() { return instance; }
	public boolean isLoaded(String modId) { return ids.contains(modId); }
}
