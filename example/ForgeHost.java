// The stand-in host's part, not the game: loads the mod as Forge does and plays one chair on the stand-in in stubs/.

import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

import ralsarix.smalls.campchair.CampChair;
import ralsarix.smalls.campchair.core.blocks.CampChairBlock;
import ralsarix.smalls.campchair.core.entities.SitingEntity;
import ralsarix.smalls.campchair.core.init.BlockInit;
import ralsarix.smalls.campchair.core.init.EntityInit;

/**
 * Loads the mod and runs one chair from placement to healing, printing what each step left behind.
 */
public class ForgeHost {
	public static void main(String[] args) {
		// The side must be set before the mod is constructed; on a dedicated server its
		// constructor adds no client setup.
		FMLEnvironment.dist = Dist.CLIENT;
		new CampChair();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Registration is posted before client setup, so the seat type exists when its renderer is
		// registered.
		modBus.post(new RegisterEvent());
		modBus.post(new FMLClientSetupEvent());

		LocalPlayer localPlayer = new LocalPlayer(new Level(true));
		// The local player is set before the login event, which gives the mod its fresh,
		// non-resting player.
		Minecraft.m_91087_().f_91074_ = localPlayer;
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(localPlayer));
		Level level = new Level(false);
		ServerPlayer player = new ServerPlayer(level);
		// Health starts at 10 so the last line can print the healing as health minus 10.
		player.health = 10;
		Stat<?> rest = Stats.f_12988_.m_12902_(Stats.f_12992_);
		// A non-zero rest stat makes visible the reset to 0 that resting on a covered chair
		// causes.
		player.stats.put(rest, 72000);
		// Packets the client sends to the server arrive as coming from this player.
		SimpleChannel.connectedPlayer = player;

		// A TreeSet prints the chair names sorted.
		System.out.println("chairs registered: " + new TreeSet<>(BlockInit.CAMP_CHAIRS.keySet()) + ", seat type " + EntityInit.SEAT.get().name);
		CampChairBlock chair = BlockInit.CAMP_CHAIRS.get("oak_camp_chair").get();
		BlockPos pos = new BlockPos(0, 64, 0);
		// The player stands south of the chair, looks north and clicks the ground's top face.
		level.m_7731_(pos, chair.m_5573_(new BlockPlaceContext(Direction.UP, Direction.NORTH)), 3);
		// Two of the item: the first use covers the chair and takes one, so the print below shows
		// 1 left.
		player.hands[0] = new ItemStack(Items.f_42197_);
		player.hands[0].m_41764_(2);
		chair.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
		BlockState state = level.m_8055_(pos);
		System.out.println("placed: facing " + state.m_61143_(CampChairBlock.FACING) + ", covered " + state.m_61143_(CampChairBlock.COVERED) + ", color " + state.m_61143_(CampChairBlock.COLOR));
		System.out.println("held stack left: " + player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		// The next line takes get(0), so this second use must have left a seat at the chair.
		chair.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
		SitingEntity seat = level.m_45976_(SitingEntity.class, new AABB(0, 64, 0, 1, 65, 1)).get(0);
		System.out.println("seat at " + seat.position.f_82479_ + " " + seat.position.f_82480_ + " " + seat.position.f_82481_ + ", player riding it: " + (player.vehicle == seat));
		System.out.println("TIME_SINCE_REST: " + player.stats.get(rest));
		// A campfire on the east neighbour, placed with flag 3, sets the seat's reg flag at once.
		level.m_7731_(new BlockPos(1, 64, 0), new CampfireBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
		// If each tick heals the 0.0125 that the campfire test measures for one tick, 20 ticks add
		// 0.25.
		for (int tick = 0; tick < 20; tick++) level.tick();
		System.out.println("campfire flag: " + seat.reg + ", health gained in 20 ticks: " + (player.health - 10));
	}
}
