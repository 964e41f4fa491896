// Stand-in for Minecraft's CampfireBlock: a block the chairs look for.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CampfireBlock extends Block {
	public CampfireBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
