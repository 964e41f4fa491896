// Stand-in for Forge's ClientPlayerNetworkEvent: the local player logging in.
package net.minecraftforge.client.event;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	public static class LoggingIn extends ClientPlayerNetworkEvent {
		private final LocalPlayer player;

		public LoggingIn(LocalPlayer player) {
			this.player = player;
		}

		public LocalPlayer getPlayer() {
			return player;
		}
	}
}
