// Stand-in for Minecraft's Stats: the custom stat type and the time since rest.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
	public static final StatType<ResourceLocation> f_12988_ = new StatType<>();
	public static final ResourceLocation f_12992_ = new ResourceLocation("minecraft", "time_since_rest");
}
