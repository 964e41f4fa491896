/*
 * Contract for a network message: encode writes its fields to a buffer, and handle processes it
 * given a supplier of the network context.
 */
package ralsarix.smalls.campchair.common.network.helper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface ISimplePacket {

    void encode(FriendlyByteBuf packetBuffer);

    void handle(Supplier<NetworkEvent.Context> context);
}
