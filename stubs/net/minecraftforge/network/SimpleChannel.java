// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.network.*;
public class SimpleChannel {
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
	public <M> MessageBuilder<M> messageBuilder(Class<M> type) { return new MessageBuilder<>(type); }
	@SuppressWarnings("unchecked")
	public void send(Object message, PacketDistributor.PacketTarget target) {
		MessageBuilder<Object> m = (MessageBuilder<Object>) messages.get(message.getClass());
		for (ServerPlayer player : target.players()) {
			if (!player.hasClient) continue;
			FriendlyByteBuf buf = new FriendlyByteBuf();
			m.encoder.accept(message, buf);
			// Encodes and decodes in process and hands the copy straight to the handler, with no
			// network between.
			m.consumer.accept(m.decoder.apply(buf), new CustomPayloadEvent.Context(true));
		}
	}
	public class MessageBuilder<M> {
		private final Class<M> type;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, CustomPayloadEvent.Context> consumer;
		MessageBuilder(Class<M> type) { this.type = type; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
			this.consumer = (msg, ctx) -> ctx.enqueueWork(() -> consumer.accept(msg, ctx));
			return this;
		}
		public SimpleChannel add() { messages.put(type, this); return SimpleChannel.this; }
	}
}
