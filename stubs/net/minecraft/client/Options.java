// Stand-in for Minecraft's Options.
package net.minecraft.client;
import net.minecraft.network.chat.*;
public class Options {
	private final OptionInstance<Double> gamma = new OptionInstance<>("options.gamma", (caption, v) -> {
		int i = (int) (v * 100.0);
		return genericValueLabel(caption, i == 0 ? Component.translatable("options.gamma.min")
				: i == 50 ? Component.translatable("options.gamma.default")
				: i == 100 ? Component.translatable("options.gamma.max") : Component.literal(i + "%"));
	}, v -> v, v -> v, 0.5);
	public OptionInstance<Double> gamma() { return gamma; }
	public static Component genericValueLabel(Component caption, Component value) { return Component.translatable("options.generic_value", caption, value); }
}
