// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;
import java.util.function.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class OptionInstance<T> {
	private final Component caption;
	private final BiFunction<Component, T, Component> toString;
	private final ToDoubleFunction<T> toSlider;
	private final DoubleFunction<T> fromSlider;
	private T value;
	public OptionInstance(String captionKey, BiFunction<Component, T, Component> toString, ToDoubleFunction<T> toSlider, DoubleFunction<T> fromSlider, T initialValue) {
		caption = Component.translatable(captionKey); this.toString = toString; this.toSlider = toSlider; this.fromSlider = fromSlider; value = initialValue;
	}
	public T get() { return value; }
	/**
	 * Stores the value as given; Minecraft's option also validates it and runs its update
	 * callback.
	 */
	public void set(T v) { value = v; }
	public AbstractWidget createButton(Options options, int x, int y, int width) { return new OptionInstanceSliderButton<>(x, y, width, 20, this); }
	public static final class OptionInstanceSliderButton<N> extends AbstractSliderButton {
		private final OptionInstance<N> instance;
		OptionInstanceSliderButton(int x, int y, int width, int height, OptionInstance<N> instance) {
			super(x, y, width, height, Component.empty(), instance.toSlider.applyAsDouble(instance.get()));
			this.instance = instance;
			updateMessage();
		}
		protected void updateMessage() { setMessage(instance.toString.apply(instance.caption, instance.fromSlider.apply(value))); }
		protected void applyValue() { instance.set(instance.fromSlider.apply(value)); }
	}
}
