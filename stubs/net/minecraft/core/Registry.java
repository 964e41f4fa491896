// Stand-in for Minecraft's Registry: a type only.
package net.minecraft.core;

public interface Registry<T> {}
