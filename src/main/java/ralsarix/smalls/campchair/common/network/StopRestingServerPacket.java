/*
 * Request to stop resting, carrying one BlockPos in the same encode and decode layout as
 * StopRestingClientPacket. On receipt it calls m_20137_ with the string "resting" on the sending
 * player. It then answers that same player with a StopRestingClientPacket for the same position,
 * which clears the client's flag.
 */
package ralsarix.smalls.campchair.common.network;

import ralsarix.smalls.campchair.common.network.helper.IThreadSafePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StopRestingServerPacket implements IThreadSafePacket {

    private final BlockPos pos;

    public StopRestingServerPacket(BlockPos pos) {
        this.pos = pos;
    }

    public StopRestingServerPacket(FriendlyByteBuf buffer) {
        this.pos = buffer.m_130135_();
    }

    @Override
    public void encode(FriendlyByteBuf packetBuffer) {
        packetBuffer.m_130064_(pos);
    }

    @Override
    public void handleThreadsafe(NetworkEvent.Context context) {
        HandleServer.handle(context.getSender(), this);
    }

    private static class HandleServer {

        private static void handle(ServerPlayer player, StopRestingServerPacket msg) {

            // getSender can be null when the context has no player; then nothing is changed and no
            // reply is sent.
            if (player != null) {
                player.m_20137_("resting");
                CampChairNetwork.getInstance().sendTo(new StopRestingClientPacket(msg.pos), player);
            }
        }

    }
}
