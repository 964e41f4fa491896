/*
 * Reports whether a campfire block sits directly beside a position. SitingEntity uses the result
 * to set its reg flag.
 */
package ralsarix.smalls.campchair.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;

public class BlockStateUtils {
	
	/**
	 * Checks only x+1, x-1, z+1 and z-1 at the same y. A campfire above, below or diagonal, such
	 * as at x+1, z+1, returns false.
	 */
	public static boolean checkForCampfire(Level world, BlockPos pos) {
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() instanceof CampfireBlock) {
            return true;
        } else if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() instanceof CampfireBlock) {
            return true;
        } else if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() instanceof CampfireBlock) {
            return true;
        } else if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() instanceof CampfireBlock) {
            return true;
        }
        return false;
    }
}
