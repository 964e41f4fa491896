/*
 * Intercepts the client's entity-spawn packet handling so that seat entities are built here rather
 * than by the default path. When the packet names the SEAT type, a SitingEntity is created in the
 * shadowed field_3699, filled from the packet and registered under the packet's id. Other packets
 * fall through to the original method.
 */
package ralsarix.smalls.campchair.mixin;

import ralsarix.smalls.campchair.core.entities.SitingEntity;
import ralsarix.smalls.campchair.core.init.EntityInit;

import net.minecraft.class_2604;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPNHandlerMixin {
    
    @Shadow
    private class_638 field_3699;

    /**
     * Being cancellable lets this hook end the original method early once a seat has been handled.
     */
    @Inject(method = "onEntitySpawn", at = @At(value = "HEAD", shift = At.Shift.AFTER), cancellable = true)
    public void onEntitySpawn(class_2604 packet, CallbackInfo cb) {
        // The packet's type is compared by reference with the registered SEAT type.
        if (packet.method_11169() == EntityInit.SEAT.get()) {
            SitingEntity sitEntity = new SitingEntity(this.field_3699);
            double x = packet.method_11175();
            double y = packet.method_11174();
            double z = packet.method_11176();
            int id = packet.method_11167();
            // The same packet coordinates are passed to three separate setters.
            sitEntity.method_30634(x, y, z);
            sitEntity.method_18003(x, y, z);
            sitEntity.method_24203(x, y, z);
            // Packet angles are scaled from 256 steps to degrees, e.g. 128 * 360 = 46080, and
            // 46080 / 256.0F = 180.0.
            sitEntity.field_5965 = packet.method_11171() * 360 / 256.0F;
            sitEntity.field_6031 = packet.method_11168() * 360 / 256.0F;
            sitEntity.method_5838(id);
            sitEntity.method_5826(packet.method_11164());
            this.field_3699.method_2942(id, sitEntity);
            // Cancelling stops the original handler from also spawning an entity for this packet.
            cb.cancel();
        }
    }
}
