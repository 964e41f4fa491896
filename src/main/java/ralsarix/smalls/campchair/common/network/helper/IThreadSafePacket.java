package ralsarix.smalls.campchair.common.network.helper;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;

/**
 * A packet whose work runs on the receiving side's main thread, handed there by handle.
 */
public interface IThreadSafePacket extends ISimplePacket {

    @Override
    default void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The packet counts as handled as soon as the work is queued, even before that work runs.
        context.enqueueWork(() -> handleThreadsafe(context));
        context.setPacketHandled(true);
    }

    void handleThreadsafe(NetworkEvent.Context context);
}
