/*
 * A seat entity that a player rides while sitting on a camp chair. Static create spawns one at a
 * chair and mounts the player, update refreshes the campfire flag of seats in a block, and m_8119_
 * discards the seat once it is empty or its chair block is gone. The shared reg flag records
 * whether a campfire is horizontally adjacent, and while it is set m_8119_ passes 0.0125 to
 * m_5634_ on a riding player.
 */
package ralsarix.smalls.campchair.core.entities;

import ralsarix.smalls.campchair.core.blocks.CampChairBlock;
import ralsarix.smalls.campchair.core.init.EntityInit;
import ralsarix.smalls.campchair.utils.BlockStateUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SitingEntity extends Entity {
	 /**
	  * The chair block this seat belongs to. It stays null for seats built by the one-argument
	  * constructor until m_8119_ fills it in.
	  */
	 protected BlockPos source;
	 public boolean reg = false;
	 
	 public SitingEntity(Level worldIn) {
	        super(EntityInit.SEAT.get(), worldIn);
	        this.f_19794_ = true;
	 }

	 protected SitingEntity(Level worldIn, BlockPos source, Vec3 chairPos, boolean reg) {
	     this(worldIn);
	     this.source = source;
	     this.m_146884_(chairPos);
	     this.reg = reg;
	 }

	 public void m_8119_() {
		 super.m_8119_();
		 // Seats made by the one-argument constructor, the factory used in EntityInit, have no
		 // source, so the seat takes its own block position and recomputes reg from there.
		 if (source == null) {
			 source = this.m_20183_();
			 this.reg = BlockStateUtils.checkForCampfire(this.m_9236_(), source);
		 }
	        if (!this.m_9236_().f_46443_) {
	        	if (reg) {
	        		Entity passenger = this.m_146895_();
	        		
	        		if (passenger instanceof Player)
	        			((Player)passenger).m_5634_(0.0125F);
	        	}
	        	
	        	
	            // Discards the seat when it has no passenger or the block at source is no longer a
	            // CampChairBlock, then passes the seat's own block position and block to m_46717_.
	            if (this.m_20197_().isEmpty() || !(m_9236_().m_8055_(source).m_60734_() instanceof CampChairBlock)) {
	                this.m_142687_(RemovalReason.DISCARDED);
	                this.m_9236_().m_46717_(this.m_20183_(), this.m_9236_().m_8055_(this.m_20183_()).m_60734_());
	            }
	        }
	    }

	    /**
	     * These three methods leave the compound untouched, so source and reg are not stored, and
	     * a rebuilt seat gets them back through the null-source branch above.
	     */
	    protected void m_8097_() {
	    }

	    protected void m_7378_(CompoundTag compound) {
	    }

	    protected void m_7380_(CompoundTag compound) {
	    }

	    public double m_6048_() {
	        return -0.375D;
	    }

	    public BlockPos getSource() {
	    	
	        return source;
	    }

	    protected boolean m_7341_(Entity passenger) {
	        return true;
	    }
	    public Packet<ClientGamePacketListener> m_5654_() {
	        return new ClientboundAddEntityPacket(this);
	    }
	    
	    /**
	     * Recomputes the campfire check once for the unit box at source and copies it into every
	     * seat found there. A riding player gets the f_12992_ stat only when rest is true and a
	     * campfire is adjacent.
	     */
	    public static void update(Level world, BlockPos source, boolean rest) {
	    	if (!world.m_5776_()) {
	    	      List<SitingEntity> seats = world.m_45976_(SitingEntity.class, new AABB(source.m_123341_(), source.m_123342_(), source.m_123343_(), source.m_123341_() + 1.0D, source.m_123342_() + 1.0D, source.m_123343_() + 1.0D));
	    	      if (!seats.isEmpty()) {
	    	         
	    	         boolean nearCampfire = BlockStateUtils.checkForCampfire(world, source);

	    	         
	    	            seats.forEach(s -> {
	    	               s.reg = nearCampfire;
	    	               if (rest && nearCampfire)
	    	            	   if (s.m_146895_() instanceof Player)
		    	            	((Player)s.m_146895_()).m_7166_(Stats.f_12988_.m_12902_(Stats.f_12992_));
	    	            });
	  	    	      }
	    	}
	    }
	    /**
	     * Spawns a seat only if none exists in the box at pos, so each chair holds one seat.
	     * SUCCESS is returned even when the chair is taken or m_5776_ is true.
	     */
	    public static InteractionResult create(Level world, BlockPos pos,Vec3 vec, Player player, boolean reg, boolean rest) {
	            if (!world.m_5776_()) {
	            	List<SitingEntity> seats = world.m_45976_(SitingEntity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));

	                if (seats.isEmpty()) {
	                    SitingEntity seat = new SitingEntity(world, pos, vec, reg);
	                    seat.m_7678_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 0, 0);
	                    world.m_7967_(seat);
	                    player.m_7998_(seat, false);
	                    if (rest)
	                    	player.m_7166_(Stats.f_12988_.m_12902_(Stats.f_12992_));
	                }
	            }
	             return InteractionResult.SUCCESS;
	        }
	   }
