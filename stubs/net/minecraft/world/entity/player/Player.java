// Stand-in for Minecraft's Player: held items, sneaking, health and stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public final ItemStack[] hands = { new ItemStack(null), new ItemStack(null) };
	public boolean crouching;
	public float health = 20;
	public final Map<Stat<?>, Integer> stats = new HashMap<>();

	protected Player(Level level) {
		super(null, level);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public boolean m_6047_() {
		return crouching;
	}

	/**
	 * Capped at a fixed 20 here, where Minecraft caps at the entity's maximum health.
	 */
	public void m_5634_(float amount) {
		health = Math.min(20, health + amount);
	}

	public void m_7166_(Stat<?> stat) {
		stats.put(stat, 0);
	}
}
