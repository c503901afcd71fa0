// Stand-in for Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;
public record Attribute(double getDefaultValue, double min, double max) {
	public double sanitizeValue(double v) { return Double.isNaN(v) ? min : Math.max(min, Math.min(max, v)); }
}
