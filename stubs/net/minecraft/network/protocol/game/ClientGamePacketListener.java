// Stand-in for Minecraft's ClientGamePacketListener: a type only.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
