/*
 * Message that ends the client's resting state. It carries one BlockPos, which encode writes and
 * the buffer constructor reads back in the same order. Its handler clears the RestingPlayer flag
 * held by CampChair. StopRestingServerPacket sends it back to a player after handling that
 * player's request.
 */
package ralsarix.smalls.campchair.common.network;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.common.network.helper.IThreadSafePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StopRestingClientPacket implements IThreadSafePacket {

    private final BlockPos pos;

    public StopRestingClientPacket(BlockPos pos) {
        this.pos = pos;
    }

    public StopRestingClientPacket(FriendlyByteBuf buffer) {
        this.pos = buffer.m_130135_();
    }

    @Override
    public void encode(FriendlyByteBuf packetBuffer) {
        packetBuffer.m_130064_(pos);
    }

    @Override
    public void handleThreadsafe(NetworkEvent.Context context) {
        HandleClient.handle(context.getSender(), this);
    }

    private static class HandleClient {

        private static void handle(ServerPlayer sender, StopRestingClientPacket msg) {
            // Clears the flag on the single RestingPlayer. At the next tick end, ClientHandler
            // then passes null to m_91152_ if a RestingScreen is shown.
            CampChair.getInstance().getPlayer().setResting(false);
        }

    }
}
