// Stand-in for Minecraft's Entity: a position in a level, passengers and tags.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public final EntityType<?> type;
	private final Level level;
	protected boolean f_19794_;
	public Vec3 position = new Vec3(0, 0, 0);
	public Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	public final Set<String> tags = new HashSet<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	/**
	 * Does nothing here, while Minecraft's tick runs the entity's base tick.
	 */
	public void m_8119_() {}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_));
	}

	public Level m_9236_() {
		return level;
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	public void m_142687_(RemovalReason reason) {
		level.entities.remove(this);
		passengers.forEach(passenger -> passenger.vehicle = null);
		passengers.clear();
	}

	protected boolean m_7341_(Entity passenger) {
		return passengers.isEmpty();
	}

	/**
	 * The two rotations are dropped here.
	 */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		position = new Vec3(x, y, z);
	}

	public void m_146884_(Vec3 position) {
		this.position = position;
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	/**
	 * force is ignored here; in Minecraft a forced ride skips the passenger check.
	 */
	public boolean m_7998_(Entity vehicle, boolean force) {
		if (!vehicle.m_7341_(this)) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public enum RemovalReason {
		DISCARDED
	}
}
