/*
 * Creates one BlockItem per entry of BlockInit.CAMP_CHAIRS under the same key, and a creative tab
 * listing every entry of ITEMS with the oak chair as icon. Reading BlockInit.CAMP_CHAIRS loads
 * BlockInit first, and each item supplier calls value.get(), so blocks must be registered before
 * items.
 */
package ralsarix.smalls.campchair.core.init;

import ralsarix.smalls.campchair.CampChair;

import java.util.HashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CampChair.modid);
	public static final HashMap<String, RegistryObject<BlockItem>> CAMP_CHAIRS = new HashMap<>();
    
	static {
        // Items register in the HashMap iteration order of BlockInit.CAMP_CHAIRS.
        BlockInit.CAMP_CHAIRS.forEach((key, value) -> 
           CAMP_CHAIRS.put(key, ITEMS.register(key, () -> new BlockItem(value.get(),new Item.Properties())))
        );
	}

	public static final DeferredRegister<CreativeModeTab> TAB_REGISTER = DeferredRegister.create(Registries.f_279569_, CampChair.modid);
    /**
     * The icon lookup requires the key oak_camp_chair. Without it, get returns null and building
     * the icon fails.
     */
    public static final RegistryObject<CreativeModeTab> CAMP_TAB = TAB_REGISTER.register(CampChair.modid,
    		() -> CreativeModeTab.builder()
    	            .m_257737_(() -> new ItemStack(CAMP_CHAIRS.get("oak_camp_chair").get()))
    	            .m_257501_((flags, output) -> ITEMS.getEntries().forEach(regObject -> output.m_246326_(regObject.get())))
    	            .m_257941_(Component.m_237115_("creativetab." + CampChair.modid))
    	            .m_257652_());
	
}
