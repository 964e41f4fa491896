package ralsarix.smalls.campchair.screens;

import ralsarix.smalls.campchair.common.network.CampChairNetwork;
import ralsarix.smalls.campchair.common.network.StopRestingServerPacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Shown while the local player rests; its one button asks the server to stop resting.
 */
public class RestingScreen extends Screen {

    public RestingScreen() {
        super(Component.m_237115_("screen.campchair.resting"));
    }

    /**
     * Runs on each init with size already set. At 320 by 240 the button spans x 60 to 260 at y
     * 200.
     */
    @Override
    protected void m_7856_() {
        // Placed like the bed screen's leave button.
        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.campchair.stop_resting"),
                button -> CampChairNetwork.getInstance().sendToServer(new StopRestingServerPacket(this.f_96541_.f_91074_.m_20183_())))
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 40, 200, 20).m_253136_());
    }
}
