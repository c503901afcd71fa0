// Stand-in for Forge's ParallelDispatchEvent.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;
public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> f = new CompletableFuture<>();
		// Waits for runEnqueuedWork, not Forge's deferred queue.
		work.add(() -> { runnable.run(); f.complete(null); });
		return f;
	}
	public void runEnqueuedWork() { work.forEach(Runnable::run); work.clear(); }
}
