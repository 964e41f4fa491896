// Stand-in for Minecraft's GameEvent: the block change event.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_157792_ = new GameEvent();
}
