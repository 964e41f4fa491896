// Stand-in for Minecraft's MapColor: the eleven colors the chairs name.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283825_ = new MapColor(), f_283819_ = new MapColor(), f_283761_ = new MapColor(),
			f_283762_ = new MapColor(), f_283750_ = new MapColor(), f_283748_ = new MapColor(), f_283804_ = new MapColor(),
			f_283749_ = new MapColor(), f_283913_ = new MapColor(), f_283832_ = new MapColor(), f_283919_ = new MapColor();
}
