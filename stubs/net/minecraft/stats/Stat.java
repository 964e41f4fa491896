// Stand-in for Minecraft's Stat: a counted value.
package net.minecraft.stats;

public record Stat<T>(T value) {}
