// Stand-in for Minecraft's StatType: the same Stat for the same value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
	private final Map<T, Stat<T>> stats = new HashMap<>();

	public Stat<T> m_12902_(T value) {
		return stats.computeIfAbsent(value, Stat::new);
	}
}
