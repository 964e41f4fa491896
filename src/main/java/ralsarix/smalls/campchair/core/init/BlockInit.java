/*
 * Registers eleven camp chair blocks through a deferred register and keeps each RegistryObject in
 * CAMP_CHAIRS under its id, and ItemInit reads that map to make one block item per chair. The
 * static block only queues suppliers, and the blocks are built when Forge fires block
 * registration.
 */
package ralsarix.smalls.campchair.core.init;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.core.blocks.CampChairBlock;

import java.util.HashMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit 
{
	 public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CampChair.modid);
	
	 /**
	  * Filled by the static block below and iterated by ItemInit, so a chair added here gets an
	  * item with no further change. Being a HashMap, its iteration order is not the insertion
	  * order.
	  */
	 public static final HashMap<String, RegistryObject<CampChairBlock>> CAMP_CHAIRS = new HashMap<>();
	    
	 static {
	       // Most chairs use SoundType.f_56736_, while crimson and warped use f_244244_, bamboo
	       // uses f_243772_ and cherry uses f_271497_.
	       CAMP_CHAIRS.put("oak_camp_chair", register("oak_camp_chair", MapColor.f_283825_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("spruce_camp_chair", register("spruce_camp_chair", MapColor.f_283819_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("birch_camp_chair", register("birch_camp_chair", MapColor.f_283761_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("jungle_camp_chair", register("jungle_camp_chair", MapColor.f_283762_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("acacia_camp_chair", register("acacia_camp_chair", MapColor.f_283750_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("dark_oak_camp_chair", register("dark_oak_camp_chair", MapColor.f_283748_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("crimson_camp_chair", register("crimson_camp_chair", MapColor.f_283804_, SoundType.f_244244_));
	       CAMP_CHAIRS.put("warped_camp_chair", register("warped_camp_chair", MapColor.f_283749_, SoundType.f_244244_));
	       CAMP_CHAIRS.put("mangrove_camp_chair", register("mangrove_camp_chair", MapColor.f_283913_, SoundType.f_56736_));
	       CAMP_CHAIRS.put("bamboo_camp_chair", register("bamboo_camp_chair", MapColor.f_283832_, SoundType.f_243772_));
	       CAMP_CHAIRS.put("cherry_camp_chair", register("cherry_camp_chair", MapColor.f_283919_, SoundType.f_271497_));


	    }
	    /**
	     * Each chair gets m_60913_(2.0F, 3.0F) plus the given map color and sound. The lambda runs
	     * only at registration time.
	     */
	    private static RegistryObject<CampChairBlock> register(String id, MapColor color, SoundType sound) 
	    {
	        return BLOCKS.register(id, () -> new CampChairBlock(BlockBehaviour.Properties.m_284310_().m_284180_(color).m_60913_(2.0F, 3.0F).m_60918_(sound)));
	    }
}
