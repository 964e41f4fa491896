// Stand-in for Minecraft's BlockPlaceContext: the clicked face and where the player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction clickedFace, Direction lookDirection) {
	public Direction m_43719_() {
		return clickedFace;
	}

	public Direction m_8125_() {
		return lookDirection;
	}
}
