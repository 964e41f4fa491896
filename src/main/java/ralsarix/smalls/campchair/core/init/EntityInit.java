/*
 * Registers the seat entity type under the name siting. Both the type factory and the custom
 * client factory use SitingEntity's one-argument constructor, which leaves source null until the
 * entity's m_8119_ sets it.
 */
package ralsarix.smalls.campchair.core.init;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.core.entities.SitingEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit
{
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, CampChair.modid);
    /**
     * Passes 0.01 by 0.01 to m_20699_ and 4 to m_20702_.
     */
    public static final RegistryObject<EntityType<SitingEntity>> SEAT = register("siting", EntityType.Builder.<SitingEntity>m_20704_((type, world) -> new SitingEntity(world), MobCategory.MISC).m_20699_(0.01F,0.01F).setCustomClientFactory((spawnEntity, world) -> new SitingEntity(world)).m_20702_(4));
    
    /**
     * builder.m_20712_(name) runs only when the entity registry fires.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) 
    {
    	return ENTITIES.register(name, () -> builder.m_20712_(name));
    }
}
