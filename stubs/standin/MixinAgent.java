// Stand-in for the mod launcher's Mixin start: a Java agent that applies a mixin config to the classes it loads.
package standin;
import java.lang.instrument.*;
import java.security.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
public class MixinAgent {
	private static final String[] SKIP = {"org/spongepowered/", "org/objectweb/asm/", "com/google/", "standin/MixinAgent", "standin/StandInMixinService"};
	public static void premain(String config, Instrumentation inst) {
		System.setProperty("mixin.debug.strict.targets", "true");
		MixinBootstrap.init();
		StandInMixinService.started = true;
		Mixins.addConfiguration(config == null || config.isEmpty() ? "theyrecoming.mixins.json" : config);
		IMixinTransformer transformer = StandInMixinService.factory.createTransformer();
		ClassLoader platform = ClassLoader.getPlatformClassLoader();
		// Mixins are applied by a java.lang.instrument transformer here, whereas Forge applies
		// them inside its mod launcher's class loading.
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
				if (loader == null || loader == platform || name == null || old != null) return null;
				for (String s : SKIP) if (name.startsWith(s)) return null;
				try {
					String cls = name.replace('/', '.');
					return transformer.transformClassBytes(cls, cls, bytes);
				} catch (Throwable t) {
					System.err.println("Mixin failed on " + name + ": " + t);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
