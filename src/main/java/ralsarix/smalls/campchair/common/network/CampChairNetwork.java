/*
 * Holds the mod's single SimpleChannel, made by setup and reached through getInstance.
 * Constructing it registers both stop-resting packets, so getInstance returns null until setup
 * runs. sendTo routes a packet to one server player and sendToServer sends one from the client.
 */
package ralsarix.smalls.campchair.common.network;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.common.network.helper.ISimplePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one network channel; setup must run before any packet is sent.
 */
public class CampChairNetwork {

    private static final String PROTOCOL_VERSION = "1";

    private static CampChairNetwork instance;

    /**
     * Both sides report version "1" and accept a peer only if it reports the same.
     */
    private final SimpleChannel channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(CampChair.modid, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    private CampChairNetwork() {
        // The ids 0 and 1 must match on both sides, so they and their packet classes are part of
        // the protocol.
        channel.registerMessage(0, StopRestingServerPacket.class, StopRestingServerPacket::encode, StopRestingServerPacket::new, StopRestingServerPacket::handle);
        channel.registerMessage(1, StopRestingClientPacket.class, StopRestingClientPacket::encode, StopRestingClientPacket::new, StopRestingClientPacket::handle);
    }

    public static void setup() {
        instance = new CampChairNetwork();
    }

    public static CampChairNetwork getInstance() {
        return instance;
    }

    public void sendTo(ISimplePacket packet, ServerPlayer player) {
        channel.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public void sendToServer(ISimplePacket packet) {
        channel.sendToServer(packet);
    }
}
