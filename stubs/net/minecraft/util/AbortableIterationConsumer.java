// Stand-in for Minecraft's AbortableIterationConsumer.
package net.minecraft.util;
import java.util.function.*;
@FunctionalInterface
public interface AbortableIterationConsumer<T> {
	Continuation accept(T value);
	static <T> AbortableIterationConsumer<T> forConsumer(Consumer<T> consumer) { return v -> { consumer.accept(v); return Continuation.CONTINUE; }; }
	enum Continuation {
		CONTINUE, ABORT;
		public boolean shouldAbort() { return this == ABORT; }
	}
}
