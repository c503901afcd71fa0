// Stand-in for Minecraft's BedPart.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.util.*;
public enum BedPart implements StringRepresentable {
	HEAD, FOOT;
	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
