// Stand-in for Minecraft's SoundType: the wood sounds the chairs name.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(), f_244244_ = new SoundType(), f_243772_ = new SoundType(), f_271497_ = new SoundType();
}
