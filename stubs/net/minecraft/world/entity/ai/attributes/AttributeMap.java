// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;
	public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
	public AttributeInstance getInstance(Holder<Attribute> a) { return attributes.computeIfAbsent(a, supplier::createInstance); }
	/**
	 * An unknown attribute gives a NullPointerException here, while Minecraft throws
	 * IllegalArgumentException.
	 */
	public double getValue(Holder<Attribute> a) { return getInstance(a).getValue(); }
}
