// Stand-in for Minecraft's LootParams: types only.
package net.minecraft.world.level.storage.loot;

public class LootParams {
	public static class Builder {}
}
