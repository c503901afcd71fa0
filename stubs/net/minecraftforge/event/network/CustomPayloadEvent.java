// Stand-in for Forge's CustomPayloadEvent.
package net.minecraftforge.event.network;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;
public class CustomPayloadEvent extends Event {
	public static class Context {
		private final boolean clientSide;
		public Context(boolean clientSide) { this.clientSide = clientSide; }
		public boolean isClientSide() { return clientSide; }
		/**
		 * Runs inline, where Forge hands the task to the game's executor.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) { runnable.run(); return CompletableFuture.completedFuture(null); }
	}
}
