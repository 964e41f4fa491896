// Stand-in for Minecraft's CompoundTag: a type only.
package net.minecraft.nbt;

public class CompoundTag {}
