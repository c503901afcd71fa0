// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> consumer, Set<Class<?>> rejected) {}
	private final List<Listener> listeners = new ArrayList<>();
	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
			Class<?>[] p = m.getParameterTypes();
			if (p.length != 1 || !Event.class.isAssignableFrom(p[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires a single Event argument");
			listeners.add(new Listener(p[0], e -> invoke(m, isClass ? null : target, e), null));
		}
	}
	private static void invoke(Method m, Object target, Event e) {
		try {
			m.invoke(target, e);
		} catch (InvocationTargetException x) {
			throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
		} catch (IllegalAccessException x) {
			throw new RuntimeException(x);
		}
	}
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, (Consumer<Event>) consumer, new HashSet<>())); }
	public void clear() { listeners.clear(); }
	@Override
	public boolean post(Event event) {
		for (Listener l : List.copyOf(listeners)) {
			if (l.type != null ? !l.type.isInstance(event) : l.rejected.contains(event.getClass())) continue;
			try {
				l.consumer.accept(event);
			} catch (ClassCastException x) {
				StackTraceElement[] st = x.getStackTrace();
				if (l.type != null || st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
				l.rejected.add(event.getClass());
			}
		}
		return false;
	}
}
