/*
 * Mod entry point. The constructor stores the single instance, creates the logger and registers
 * the BLOCKS, ITEMS, TAB_REGISTER and ENTITIES registers on the mod event bus. It then sets up
 * CampChairNetwork and, only on a client dist, queues onClientInit for client setup. onClientInit
 * registers a ClientHandler on the Forge bus and SitingRenderer for EntityInit.SEAT. The instance
 * also holds the client's RestingPlayer, which ClientHandler and the packet handlers reach through
 * getInstance.
 */
package ralsarix.smalls.campchair;

import ralsarix.smalls.campchair.client.handlers.ClientHandler;
import ralsarix.smalls.campchair.client.player.RestingPlayer;
import ralsarix.smalls.campchair.client.renderers.SitingRenderer;
import ralsarix.smalls.campchair.common.network.CampChairNetwork;
import ralsarix.smalls.campchair.core.init.BlockInit;
import ralsarix.smalls.campchair.core.init.EntityInit;
import ralsarix.smalls.campchair.core.init.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("campchair")

public class CampChair {

    public static String modid = "campchair";

    public static Logger logger;

    /**
     * Set in the constructor; getInstance returns null until the mod has been constructed.
     */
    private static CampChair instance;

    public static CampChair getInstance() {
        return instance;
    }

    @OnlyIn(Dist.CLIENT)
    public void resetPlayer(LocalPlayer player) {
        this.player = new RestingPlayer(player);
    }

    public RestingPlayer getPlayer() {
        return player;
    }

    /**
     * Stays null until resetPlayer runs, and each resetPlayer call replaces it, dropping the old
     * resting flag.
     */
    RestingPlayer player;

    public CampChair() {
        instance = this;

        logger = LogManager.getLogger(modid);

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BlockInit.BLOCKS.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);

        ItemInit.TAB_REGISTER.register(modEventBus);

        EntityInit.ENTITIES.register(modEventBus);

        CampChairNetwork.setup();

        // The listener is added only for a client dist, so a server never reaches the CLIENT-only
        // onClientInit.
        if (FMLEnvironment.dist.isClient()) {
            FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientInit);
        }

    }


    @OnlyIn(Dist.CLIENT)
    public void onClientInit(FMLClientSetupEvent event) {

        MinecraftForge.EVENT_BUS.register(new ClientHandler(Minecraft.m_91087_()));

        EntityRenderers.m_174036_(EntityInit.SEAT.get(), SitingRenderer::new);
    }
}
