// Stand-in for Forge's mod loader (FML): constructs the mod and fires its lifecycle events.
package standin;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.core.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
public class Fml {
	private static FMLJavaModLoadingContext context;
	public static void load(Path worldDir, boolean beundead) throws Exception {
		FMLPaths.loadAbsolutePaths(worldDir);
		Config.setInsertionOrderPreserved(true);
		List<String> ids = new ArrayList<>(List.of("theyrecoming"));
		if (beundead) ids.add("beundead");
		ModList.of(ids);
		Class<?> modClass = Class.forName("io.github.torvono.theyrecoming.TheyreComing");
		String modId = modClass.getAnnotation(Mod.class).value();
		context = new FMLJavaModLoadingContext();
		modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
		context.getConfigs().forEach((type, spec) -> {
			// Every config type, server configs included, is read from the config directory here,
			// while Forge keeps server configs in the world's serverconfig folder and loads them
			// when the server starts.
			CommentedFileConfig file = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"))
					.sync().autosave().writingMode(WritingMode.REPLACE).build();
			file.load();
			spec.setConfig(file);
		});
		for (String id : ids) System.out.println("Loaded mod " + id);
		fire(new FMLCommonSetupEvent());
	}
	public static void clientSetup() { fire(new FMLClientSetupEvent()); }
	private static void fire(ParallelDispatchEvent event) { context.getModEventBus().post(event); event.runEnqueuedWork(); }
}
