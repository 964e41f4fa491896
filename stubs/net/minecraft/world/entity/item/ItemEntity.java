// Stand-in for Minecraft's ItemEntity: a dropped stack lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	public final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		// The entity type is null here, unlike Minecraft, which passes EntityType.ITEM.
		super(null, level);
		this.stack = stack;
		m_146884_(new Vec3(x, y, z));
	}
}
