// Stand-in for Minecraft's Options.
package net.minecraft.client;
import net.minecraft.network.chat.*;
public class Options {
	/**
	 * Always a percent label; Minecraft names the two ends of the gamma range instead.
	 */
	private final OptionInstance<Double> gamma = new OptionInstance<>("options.gamma", (caption, v) -> genericValueLabel(caption, Component.literal((int) (v * 100) + "%")), v -> v, v -> v, 0.5);
	public OptionInstance<Double> gamma() { return gamma; }
	public static Component genericValueLabel(Component caption, Component value) { return Component.translatable("options.generic_value", caption, value); }
}
