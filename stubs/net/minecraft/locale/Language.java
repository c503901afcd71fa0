// Stand-in for Minecraft's Language.
package net.minecraft.locale;
import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> table = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	private Language() {
		try {
			List<Path> files = new ArrayList<>();
			for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets")))
				try (var dirs = Files.list(Path.of(url.toURI()))) {
					dirs.map(d -> d.resolve("lang/en_us.json")).filter(Files::exists).forEach(files::add);
				}
			files.sort(Comparator.comparing(f -> !f.toString().contains("minecraft")));
			for (Path f : files) JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the language files", e);
		}
	}
	public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
