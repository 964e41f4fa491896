/*
 * Client entry point that, once the client starts, links the seat entity type from EntityInit to
 * SitingEntityRenderer in the renderer registry.
 */
package ralsarix.smalls.campchair;

import ralsarix.smalls.campchair.client.renderers.SitingEntityRenderer;
import ralsarix.smalls.campchair.core.init.EntityInit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class CampChairClient implements ClientModInitializer {
    
      
    @Override
    public void onInitializeClient() {
        
        // The factory receives a manager and a context; only the manager is passed to the
        // renderer, and the context is ignored.
        EntityRendererRegistry.INSTANCE.register(EntityInit.SEAT.get(), (manager, ctx) -> {
            return new SitingEntityRenderer(manager);
        });
    }
   
}
