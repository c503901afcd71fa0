// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
public class CycleButton<T> extends AbstractButton {
	private final Component name;
	private final List<T> values;
	private final Function<T, Component> valueStringifier;
	private final Function<T, Tooltip> tooltipSupplier;
	private final OnValueChange<T> onValueChange;
	private int index;
	private T value;
	public CycleButton(int x, int y, int width, int height, Component name, List<T> values, T value, Function<T, Component> valueStringifier, Function<T, Tooltip> tooltipSupplier, OnValueChange<T> onValueChange) {
		super(x, y, width, height, Options.genericValueLabel(name, valueStringifier.apply(value)));
		this.name = name; this.values = values; this.value = value; this.valueStringifier = valueStringifier; this.tooltipSupplier = tooltipSupplier; this.onValueChange = onValueChange;
		index = Math.max(values.indexOf(value), 0);
		setTooltip(tooltipSupplier.apply(value));
	}
	/**
	 * Always steps forward here; Minecraft's CycleButton steps backward when Shift is held.
	 */
	public void onPress() {
		index = Math.floorMod(index + 1, values.size());
		T next = values.get(index);
		updateValue(next);
		onValueChange.onValueChange(this, next);
	}
	private void updateValue(T value) {
		this.value = value;
		setMessage(Options.genericValueLabel(name, valueStringifier.apply(value)));
		setTooltip(tooltipSupplier.apply(value));
	}
	public void setValue(T value) {
		int i = values.indexOf(value);
		if (i != -1) index = i;
		updateValue(value);
	}
	public T getValue() { return value; }
	public interface OnValueChange<T> { void onValueChange(CycleButton<T> button, T value); }
}
