// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.core.*;
public class Property<T extends Comparable<T>> {
	public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final Property<Boolean> OPEN = new Property<>("open", true, false), OCCUPIED = new Property<>("occupied", true, false);
	public static final Property<BedPart> BED_PART = new Property<>("part", BedPart.values());
	private final String name;
	private final List<T> values;
	@SafeVarargs
	public Property(String name, T... values) { this.name = name; this.values = List.of(values); }
	public String getName() { return name; }
	public Optional<T> getValue(String text) { return values.stream().filter(v -> v.toString().toLowerCase(Locale.ROOT).equals(text)).findFirst(); }
	/**
	 * Prints only the name, while Minecraft's also lists the value class and values.
	 */
	public String toString() { return name; }
}
