// Stand-in for Forge's SimpleChannel: delivers each message in this one process, through its encoder, a buffer, its decoder and its handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	/** The server's player on the other end of the connection, set by the host. */
	public static ServerPlayer connectedPlayer;
	public final ResourceLocation name;
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Message<?>> messages = new HashMap<>();

	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, id);
		messages.put(id, new Message<>(encoder, decoder, handler));
	}

	/**
	 * The target is ignored, and the handler sees a null sender.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(message, null);
	}

	public <M> void sendToServer(M message) {
		deliver(message, connectedPlayer);
	}

	@SuppressWarnings("unchecked")
	private void deliver(Object message, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		int id = ids.get(message.getClass());
		buffer.source.writeByte(id);
		((Message<Object>) messages.get(id)).encoder.accept(message, buffer);
		Message<Object> received = (Message<Object>) messages.get((int) buffer.source.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		// The handler runs at once on the calling thread, with no network between, unlike Forge.
		received.handler.accept(received.decoder.apply(buffer), () -> context);
	}
}
