// Stand-in for the mod launcher's Mixin service: reads classes from the class path, runs as the CLIENT side.
package standin;
import java.io.*;
import java.net.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
public class StandInMixinService extends MixinServiceAbstract
		implements IClassProvider, IClassBytecodeProvider, IMixinServiceBootstrap, IGlobalPropertyService {
	static IMixinTransformerFactory factory;
	static boolean started;
	private static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
	private final ClassLoader loader = StandInMixinService.class.getClassLoader();
	record Key(String name) implements IPropertyKey {}
	public static class Client extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
		public void init() {}
		/**
		 * The side is fixed to CLIENT, whereas Forge's Mixin service reports the side the game was
		 * launched as.
		 */
		public String getSideName() { return "CLIENT"; }
		public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
	}
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name) {
			public void log(Level level, String message, Object... params) { if (loud(level)) super.log(level, message, params); }
			public void log(Level level, String message, Throwable t) { if (loud(level)) super.log(level, message, t); }
		};
	}
	static boolean loud(Level level) { return started && level.compareTo(Level.WARN) <= 0; }
	public String getName() { return "StandIn"; }
	public boolean isValid() { return true; }
	public String getServiceClassName() { return getClass().getName(); }
	public void bootstrap() {}
	public Phase getInitialPhase() { return Phase.DEFAULT; }
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f) factory = f;
		super.offer(internal);
	}
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	/**
	 * These three return null where Forge's Mixin service supplies a transformer provider, a class
	 * tracker and an audit trail.
	 */
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(Client.class.getName()); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
	/**
	 * The transform flag is ignored, and the node always comes from the unchanged class file,
	 * whereas Forge's service returns bytes after the launcher's other transformers have run.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) PROPS.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPS.getOrDefault(key, def); }
	public String getPropertyString(IPropertyKey key, String def) { Object v = PROPS.get(key); return v == null ? def : v.toString(); }
}
