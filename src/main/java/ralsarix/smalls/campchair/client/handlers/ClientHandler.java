/*
 * Keeps the shown screen in step with the local resting flag. At the end of each client tick it
 * passes a new RestingScreen to m_91152_ when f_91080_ is null and the flag is set. It passes null
 * when f_91080_ holds a RestingScreen and the flag has cleared. Both branches require f_91074_. On
 * login it gives CampChair a fresh RestingPlayer for the joining player, which these checks read.
 */
package ralsarix.smalls.campchair.client.handlers;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.screens.RestingScreen;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientHandler {

    Minecraft client;

    public ClientHandler(Minecraft client) {
        this.client = client;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event){

        // Only the END phase acts, so the flag is checked once per tick rather than twice.
        if (event.phase.equals(TickEvent.Phase.END)){
            if (client.f_91080_ == null && client.f_91074_ != null){
                if(CampChair.getInstance().getPlayer().isResting()){
                    client.m_91152_(new RestingScreen());
                }
            } else if (client.f_91080_ instanceof RestingScreen && client.f_91074_ != null){
                if (!CampChair.getInstance().getPlayer().isResting()){
                    client.m_91152_(null);
                }
            }
        }

    }


    @SubscribeEvent
    public void onLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        CampChair.getInstance().resetPlayer(event.getPlayer());
    }

}
