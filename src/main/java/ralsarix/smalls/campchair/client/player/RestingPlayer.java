/*
 * Wraps a Player with a resting flag that starts false, is polled by ClientHandler each tick and
 * is cleared by StopRestingClientPacket. setPosition forwards three coordinates to the wrapped
 * player's m_146884_ as one Vec3.
 */
package ralsarix.smalls.campchair.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class RestingPlayer {

    public boolean isResting() {
        return isResting;
    }

    public void setResting(boolean resting) {
        isResting = resting;
    }

    private boolean isResting = false;

    private Player player;

    public RestingPlayer(Player player){
        this.player = player;
    }

    public void setPosition(double pPosX, double pPosY, double pPosZ) {
        this.player.m_146884_(new Vec3(pPosX,pPosY,pPosZ));
    }

}
