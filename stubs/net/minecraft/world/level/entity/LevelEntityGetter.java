// Stand-in for Minecraft's LevelEntityGetter.
package net.minecraft.world.level.entity;
import net.minecraft.util.*;
public interface LevelEntityGetter<T> {
	Iterable<T> getAll();
	default <U extends T> void get(EntityTypeTest<T, U> test, AbortableIterationConsumer<U> consumer) {
		for (T t : getAll()) {
			U u = test.tryCast(t);
			if (u != null && consumer.accept(u).shouldAbort()) return;
		}
	}
}
