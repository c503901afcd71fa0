// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import java.util.*;
import java.util.function.*;
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public void setConfig(CommentedConfig config) {
		this.config = config;
		for (ConfigValue<?> v : values) {
			Object old = config.get(v.path);
			if (!v.valid.test(old)) {
				// Forge logs such corrections, but this stub prints them to standard output.
				if (old != null) System.out.println("Incorrect key " + String.join(".", v.path) + " was corrected from " + old + " to its default, " + v.defaultValue + ".");
				config.set(v.path, v.defaultValue);
			}
			if (v.comment != null) config.setComment(v.path, v.comment);
		}
		if (config instanceof FileConfig file) file.save();
	}
	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		public Builder comment(String... comment) { this.comment = String.join("\n", comment); return this; }
		/**
		 * Clears any pending comment, whereas Forge attaches it to the pushed section.
		 */
		public Builder push(String path) { currentPath.addAll(Arrays.asList(path.split("\\."))); comment = null; return this; }
		public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }
		public <T> ConfigValue<T> define(String path, T defaultValue) { return define(path, defaultValue, o -> defaultValue.getClass().isInstance(o), null); }
		@SuppressWarnings("unchecked")
		public <V extends Comparable<? super V>> ConfigValue<V> defineInRange(String path, V defaultValue, V min, V max) {
			return define(path, defaultValue, o -> defaultValue.getClass().isInstance(o) && ((V) o).compareTo(min) >= 0 && ((V) o).compareTo(max) <= 0, "Range: " + min + " ~ " + max);
		}
		private <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> valid, String range) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			String text = comment == null ? range : range == null ? comment : comment + "\n" + range;
			comment = null;
			ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), defaultValue, valid, text);
			values.add(value);
			return value;
		}
		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}
	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private final String comment;
		private ForgeConfigSpec spec;
		ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid, String comment) { this.path = path; this.defaultValue = defaultValue; this.valid = valid; this.comment = comment; }
		/**
		 * Reads the config on each call and fails with a NullPointerException before setConfig,
		 * where Forge caches the value and throws IllegalStateException.
		 */
		public T get() { return spec.config.get(path); }
	}
}
