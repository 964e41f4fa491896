// Stand-in for Minecraft's Level: a map of blocks and a list of entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements BlockGetter {
	public static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/**
	 * Always returns true, even when the state is unchanged, where Minecraft returns false.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		if ((flags & 1) != 0) {
			for (Direction side : Direction.values()) {
				BlockPos next = new BlockPos(pos.x() + side.stepX, pos.y() + side.stepY, pos.z() + side.stepZ);
				BlockState neighbour = m_8055_(next);
				neighbour.m_60734_().m_6861_(neighbour, this, next, state.m_60734_(), pos, false);
			}
		}
		return true;
	}

	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Tests only each entity's position against the box, max edges excluded, where Minecraft tests
	 * its bounding box for overlap.
	 */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			Vec3 at = entity.position;
			if (type.isInstance(entity) && at.f_82479_ >= box.minX && at.f_82479_ < box.maxX && at.f_82480_ >= box.minY
					&& at.f_82480_ < box.maxY && at.f_82481_ >= box.minZ && at.f_82481_ < box.maxZ) found.add(type.cast(entity));
		}
		return found;
	}

	public void m_46717_(BlockPos pos, Block block) {}

	/** Ticks each entity once, as the game does every tick. */
	public void tick() {
		List.copyOf(entities).forEach(Entity::m_8119_);
	}
}
