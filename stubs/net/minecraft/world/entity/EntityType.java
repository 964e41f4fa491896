// Stand-in for Minecraft's EntityType, with Forge's client factory on its builder.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public final String name;
	public final EntityFactory<T> factory;
	public final BiFunction<?, Level, T> clientFactory;
	public final float width, height;

	private EntityType(String name, Builder<T> builder) {
		this.name = name;
		this.factory = builder.factory;
		this.clientFactory = builder.clientFactory;
		this.width = builder.width;
		this.height = builder.height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private BiFunction<?, Level, T> clientFactory;
		private float width, height;
		private int trackingRange;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is dropped here, unlike Minecraft, whose built type keeps it.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<?, Level, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		/**
		 * The range never reaches the built type here, unlike Minecraft.
		 */
		public Builder<T> m_20702_(int range) {
			this.trackingRange = range;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(name, this);
		}
	}
}
