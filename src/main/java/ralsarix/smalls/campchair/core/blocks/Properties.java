/*
 * Holds the COVERED flag and the DyeColor-valued COLOR property that CampChairBlock aliases as its
 * own block-state properties.
 */
package ralsarix.smalls.campchair.core.blocks;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class Properties {

    public static BooleanProperty COVERED = BooleanProperty.m_61465_("covered");

    public static EnumProperty<DyeColor> COLOR = EnumProperty.m_61587_("color", DyeColor.class);
}
