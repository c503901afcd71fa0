// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> consumer, Set<Class<?>> rejected) {}
	private final List<Listener> listeners = new ArrayList<>();
	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, target, e), null));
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
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, (Consumer<Event>) consumer, new HashSet<>())); }
	public void clear() { listeners.clear(); }
	public boolean post(Event event) {
		for (Listener l : List.copyOf(listeners)) {
			// Lambda listeners learn their event type from cast failures, while Forge resolves it
			// when they are added.
			if (l.type != null ? !l.type.isInstance(event) : l.rejected.contains(event.getClass())) continue;
			try {
				l.consumer.accept(event);
			} catch (ClassCastException x) {
				StackTraceElement[] st = x.getStackTrace();
				if (l.type != null || st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
				l.rejected.add(event.getClass());
			}
		}
		// Always false, while Forge returns whether the event got cancelled.
		return false;
	}
}
