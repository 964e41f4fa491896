// Stand-in for Minecraft's Items: the sixteen carpets.
package net.minecraft.world.item;

public class Items {
	/**
	 * Plain Items tied to no block, unlike Minecraft's carpet items.
	 */
	public static final Item f_42130_ = carpet(), f_42131_ = carpet(), f_42132_ = carpet(), f_42133_ = carpet(),
			f_42134_ = carpet(), f_42135_ = carpet(), f_42136_ = carpet(), f_42137_ = carpet(), f_42138_ = carpet(),
			f_42139_ = carpet(), f_42140_ = carpet(), f_42141_ = carpet(), f_42142_ = carpet(), f_42143_ = carpet(),
			f_42197_ = carpet(), f_42198_ = carpet();

	private static Item carpet() {
		return new Item(new Item.Properties());
	}
}
