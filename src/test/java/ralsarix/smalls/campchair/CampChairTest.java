/*
 * Loads the mod once as Forge would, then drives its chairs, seats, packets and resting screen
 * through small scenarios. load runs once and posts registration and then client setup. Each test
 * gets a fresh server-side Level and ServerPlayer from the instance fields. login then re-posts
 * the client login, closes any open screen, binds the channel to the new player and resets its
 * rest stat. place, use, seats and tick are the shared steps the tests build on. The client
 * instance, the mod instance and the renderer map are shared by all tests, so a test that changes
 * them must put them back.
 */
package ralsarix.smalls.campchair;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

import ralsarix.smalls.campchair.client.renderers.SitingRenderer;
import ralsarix.smalls.campchair.common.network.StopRestingClientPacket;
import ralsarix.smalls.campchair.common.network.StopRestingServerPacket;
import ralsarix.smalls.campchair.core.blocks.CampChairBlock;
import ralsarix.smalls.campchair.core.entities.SitingEntity;
import ralsarix.smalls.campchair.core.init.BlockInit;
import ralsarix.smalls.campchair.core.init.EntityInit;
import ralsarix.smalls.campchair.core.init.ItemInit;
import ralsarix.smalls.campchair.screens.RestingScreen;

/** Loads the mod once as Forge does, then plays its jobs on the stand-in. */
class CampChairTest {
	/**
	 * Every helper acts on the chair at POS; EAST is the block one step along +x, where the
	 * campfire tests light their fire.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0), EAST = new BlockPos(1, 64, 0);
	/**
	 * StatType returns the same Stat for the same name, so this key matches the one under which
	 * the rest stat changes on player.stats.
	 */
	static final Stat<?> REST = Stats.f_12988_.m_12902_(Stats.f_12992_);
	/**
	 * The client is a single shared instance, so its local player and open screen carry over
	 * between tests unless login resets them.
	 */
	static final Minecraft client = Minecraft.m_91087_();
	static CampChairBlock chair;
	/**
	 * These are instance fields, so each test gets an empty server-side level (false; the client
	 * test builds its own with true) and a player in it.
	 */
	Level level = new Level(false);
	ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load() {
		// The side must be CLIENT before the mod is constructed; dedicatedServerAddsNoClientSetup
		// shows no client setup is added otherwise.
		FMLEnvironment.dist = Dist.CLIENT;
		new CampChair();
		// Registration is posted before client setup, so the seat type exists when its renderer is
		// registered.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		// The behaviour tests use only the oak chair; every map entry yields a CampChairBlock.
		chair = BlockInit.CAMP_CHAIRS.get("oak_camp_chair").get();
		client.f_91074_ = new LocalPlayer(new Level(true));
	}

	@BeforeEach
	void login() {
		// Re-posting the login gives the mod a fresh, non-resting player, so resting set by one
		// test does not leak into the next.
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(client.f_91074_));
		client.m_91152_(null);
		// Packets sent to the server arrive as coming from this test's player, the one the
		// stop-resting round trip checks.
		SimpleChannel.connectedPlayer = player;
		// Sitting on a covered chair drops this to 0, so each test starts from a non-zero value to
		// make that reset visible.
		player.stats.put(REST, 72000);
	}

	/**
	 * clicked is the face the player clicked and looking is where they look; the chair's placement
	 * state is written at POS and returned.
	 */
	BlockState place(Direction clicked, Direction looking) {
		BlockState state = chair.m_5573_(new BlockPlaceContext(clicked, looking));
		level.m_7731_(POS, state, 3);
		return state;
	}

	/**
	 * Fills the main hand with count of held, or an empty hand when tests pass null, and
	 * right-clicks the chair at POS, returning the chair's answer.
	 */
	InteractionResult use(Player by, ItemLike held, int count) {
		by.hands[0] = new ItemStack(held);
		by.hands[0].m_41764_(count);
		return chair.m_6227_(level.m_8055_(POS), level, POS, by, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	/**
	 * The box is exactly POS's block, so only seats at the chair are found.
	 */
	List<SitingEntity> seats() {
		return level.m_45976_(SitingEntity.class, new AABB(0, 64, 0, 1, 65, 1));
	}

	/**
	 * The mod opens and closes the resting screen from client ticks, so tests post them by phase.
	 */
	void tick(TickEvent.Phase phase) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
	}

	@Test
	void loadingRegistersChairsItemsTabAndSeat() {
		// Keys are wood names with "_camp_chair" appended, so stripping the suffix gives the
		// eleven wood names.
		assertEquals(Set.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "crimson", "warped", "mangrove", "bamboo", "cherry"),
				Set.copyOf(BlockInit.CAMP_CHAIRS.keySet().stream().map(key -> key.replace("_camp_chair", "")).toList()));
		BlockInit.CAMP_CHAIRS.forEach((key, block) -> assertSame(ItemInit.CAMP_CHAIRS.get(key).get(), block.get().m_5456_()));
		CreativeModeTab tab = ItemInit.CAMP_TAB.get();
		assertSame(chair.m_5456_(), tab.icon.get().m_41720_());
		List<ItemLike> listed = new ArrayList<>();
		// The tab's list is gathered by handing it a null context and a collector.
		tab.displayItems.accept(null, listed::add);
		assertEquals(Set.copyOf(ItemInit.CAMP_CHAIRS.values().stream().map(item -> item.get()).toList()), Set.copyOf(listed));
		// Set equality alone would hide duplicates; the size of 11 shows each chair item is listed
		// once.
		assertEquals(11, listed.size());
		assertEquals(new Component("creativetab.campchair"), tab.title);
		assertEquals("siting", EntityInit.SEAT.get().name);
	}

	@Test
	void dedicatedServerAddsNoClientSetup() {
		// The renderer map is copied first because this test clears it and must restore it for
		// later tests.
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = Map.copyOf(EntityRenderers.providers);
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		// A fresh mod bus keeps the listeners from the first load from answering the setup event
		// posted below.
		FMLJavaModLoadingContext.get().modEventBus = new EventBus();
		new CampChair();
		EntityRenderers.providers.clear();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		assertTrue(EntityRenderers.providers.isEmpty());
		// Restores the client side and the renderers for the tests that follow.
		FMLEnvironment.dist = Dist.CLIENT;
		EntityRenderers.providers.putAll(renderers);
	}

	@Test
	void clientSetupRegistersSeatRendererWithNoTexture() {
		EntityRendererProvider<?> provider = EntityRenderers.providers.get(EntityInit.SEAT.get());
		SitingRenderer renderer = (SitingRenderer) provider.create(new EntityRendererProvider.Context());
		assertNull(renderer.m_5478_(null));
	}

	@Test
	void loginGivesAFreshRestingPlayerThatIsNotResting() {
		// Marking the old player as resting shows login replaced it rather than just reading a
		// fresh flag.
		CampChair.getInstance().getPlayer().setResting(true);
		Object before = CampChair.getInstance().getPlayer();
		login();
		assertNotSame(before, CampChair.getInstance().getPlayer());
		assertFalse(CampChair.getInstance().getPlayer().isResting());
	}

	@Test
	void placingFacesAwayFromTheClickedSideOrTheLook() {
		// Clicking a side faces the chair away from it (north gives south) whatever the look;
		// clicking the top falls back to the opposite of the look (east gives west).
		assertEquals(Direction.SOUTH, place(Direction.NORTH, Direction.WEST).m_61143_(CampChairBlock.FACING));
		BlockState fromTop = place(Direction.UP, Direction.EAST);
		assertEquals(Direction.WEST, fromTop.m_61143_(CampChairBlock.FACING));
		assertFalse(fromTop.m_61143_(CampChairBlock.COVERED));
	}

	@Test
	void shapeFollowsFacingAndRotationTurnsIt() {
		// Facing north, the box spans z from 6/16 to 15/16.
		BlockState north = place(Direction.SOUTH, Direction.NORTH);
		VoxelShape shape = chair.m_5940_(north, level, POS, null);
		assertEquals(6 / 16.0, shape.box().minZ);
		assertEquals(15 / 16.0, shape.box().maxZ);
		BlockState east = chair.m_6843_(north, Rotation.CLOCKWISE_90);
		assertEquals(Direction.EAST, east.m_61143_(CampChairBlock.FACING));
		// A clockwise quarter turn maps north to east and the box's z range onto x, so north's
		// minZ 6/16 becomes east's maxX 1 - 6/16 = 10/16.
		assertEquals(10 / 16.0, chair.m_5940_(east, level, POS, null).box().maxX);
		// The chair reports that land path finding cannot pass through it.
		assertFalse(chair.m_7357_(north, level, POS, PathComputationType.LAND));
	}

	@Test
	void carpetCoversAnUncoveredChairAndSeatsOnACoveredOneCountingAsRest() {
		place(Direction.NORTH, Direction.SOUTH);
		// Two in hand: the first use covers the chair and takes one, leaving 1.
		assertEquals(InteractionResult.SUCCESS, use(player, Items.f_42197_, 2));
		assertEquals(1, player.hands[0].m_41613_());
		assertEquals(DyeColor.RED, level.m_8055_(POS).m_61143_(CampChairBlock.COLOR));
		assertTrue(level.m_8055_(POS).m_61143_(CampChairBlock.COVERED));
		// Using another item on a covered chair leaves the stack and colour alone and seats the
		// player instead.
		use(player, Items.f_42141_, 1);
		assertEquals(1, player.hands[0].m_41613_());
		assertEquals(DyeColor.RED, level.m_8055_(POS).m_61143_(CampChairBlock.COLOR));
		assertSame(seats().get(0), player.vehicle);
		// Sitting on a covered chair resets the rest stat from 72000 to 0.
		assertEquals(0, player.stats.get(REST));
	}

	@Test
	void sneakingEmptyHandedUncoversAndDropsTheCarpet() {
		// A covered cyan chair is set up directly through its block state, skipping the carpet
		// use.
		level.m_7731_(POS, place(Direction.NORTH, Direction.SOUTH).m_61124_(CampChairBlock.COVERED, true).m_61124_(CampChairBlock.COLOR, DyeColor.CYAN), 3);
		// Crouching with an empty hand takes the uncovering path instead of sitting, as the empty
		// seat list below confirms.
		player.crouching = true;
		assertEquals(InteractionResult.SUCCESS, use(player, null, 1));
		assertFalse(level.m_8055_(POS).m_61143_(CampChairBlock.COVERED));
		// The dropped carpet is the level's only entity, is the item for the chair's colour and
		// lands at the block's centre.
		ItemEntity drop = (ItemEntity) level.entities.get(0);
		assertSame(Items.f_42139_, drop.stack.m_41720_());
		assertEquals(List.of(0.5, 64.5, 0.5), List.of(drop.position.f_82479_, drop.position.f_82480_, drop.position.f_82481_));
		assertTrue(seats().isEmpty());
	}

	@Test
	void sittingSpawnsOneSeatPulledBackAndRidden() {
		// Clicking the west face makes the chair face east; the seat is pulled 0.17 back from the
		// centre along x, to 0.5 - 0.17 = 0.33.
		place(Direction.WEST, Direction.EAST);
		use(player, null, 1);
		SitingEntity seat = seats().get(0);
		assertEquals(0.5 - 0.17, seat.position.f_82479_, 1e-9);
		assertEquals(POS, seat.getSource());
		assertSame(seat, player.vehicle);
		// Sitting on an uncovered chair leaves the rest stat at 72000.
		assertEquals(72000, player.stats.get(REST));
		// The seat takes one rider, so a second player gets no ride and no extra seat is spawned.
		ServerPlayer second = new ServerPlayer(level);
		use(second, null, 1);
		assertEquals(1, seats().size());
		assertNull(second.vehicle);
	}

	@Test
	void useOnTheClientIsConsumedWithNoChange() {
		// On a client-side level the chair answers CONSUME and leaves the block, the held stack
		// and the entity list untouched.
		level = new Level(true);
		BlockState state = place(Direction.NORTH, Direction.SOUTH);
		assertEquals(InteractionResult.CONSUME, use(player, Items.f_42197_, 1));
		assertSame(state, level.m_8055_(POS));
		assertEquals(1, player.hands[0].m_41613_());
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void seatHealsBesideACampfireAndGoesWithoutRiderOrChair() {
		place(Direction.NORTH, Direction.SOUTH);
		level.m_7731_(EAST, new CampfireBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 2);
		// A seat with no rider is removed on its first tick.
		SitingEntity empty = new SitingEntity(level);
		empty.m_146884_(new Vec3(0.5, 64.5, 0.5));
		level.m_7967_(empty);
		level.tick();
		assertTrue(level.entities.isEmpty());
		// One tick seated beside the campfire heals 0.0125, from 10 to 10.0125.
		player.health = 10;
		use(player, null, 1);
		level.tick();
		assertEquals(10.0125f, player.health, 1e-6);
		// Once the chair block is gone, the next tick removes the seat and frees its rider.
		level.m_7731_(POS, Level.AIR, 2);
		level.tick();
		assertTrue(level.entities.isEmpty());
		assertNull(player.vehicle);
	}

	@Test
	void campfireBesideAnOccupiedChairSetsTheFlagAndRestsOnlyWhenCovered() {
		place(Direction.NORTH, Direction.SOUTH);
		use(player, null, 1);
		// Placing the fire with flag 3 sets the seat's reg flag at once, with no tick, and
		// removing it clears the flag.
		level.m_7731_(EAST, new CampfireBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
		assertTrue(seats().get(0).reg);
		assertEquals(72000, player.stats.get(REST));
		level.m_7731_(EAST, Level.AIR, 3);
		assertFalse(seats().get(0).reg);
		// Rest resets only for a covered chair: 72000 stays while uncovered, then relighting
		// beside the covered chair brings it to 0.
		level.m_7731_(POS, level.m_8055_(POS).m_61124_(CampChairBlock.COVERED, true), 2);
		level.m_7731_(EAST, new CampfireBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
		assertEquals(0, player.stats.get(REST));
	}

	@Test
	void dropsAreTheChairPlusItsCarpetWhenCovered() {
		// An uncovered chair drops only its own item; a covered one adds the carpet for its
		// colour, lime here.
		BlockState state = place(Direction.NORTH, Direction.SOUTH);
		assertEquals(List.of(chair.m_5456_()), chair.m_49635_(state, null).stream().map(ItemStack::m_41720_).toList());
		BlockState covered = state.m_61124_(CampChairBlock.COVERED, true).m_61124_(CampChairBlock.COLOR, DyeColor.LIME);
		assertEquals(List.of(chair.m_5456_(), Items.f_42135_), chair.m_49635_(covered, null).stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void clientTickOpensAndClosesOnlyTheRestingScreenAtTheEnd() {
		// The screen opens only on the END phase; START leaves it closed.
		CampChair.getInstance().getPlayer().setResting(true);
		tick(TickEvent.Phase.START);
		assertNull(client.f_91080_);
		tick(TickEvent.Phase.END);
		assertInstanceOf(RestingScreen.class, client.f_91080_);
		CampChair.getInstance().getPlayer().setResting(false);
		tick(TickEvent.Phase.END);
		assertNull(client.f_91080_);
		// A different screen that is already open is neither closed nor replaced, even while
		// resting.
		Screen other = new Screen(new Component("other")) {};
		client.m_91152_(other);
		tick(TickEvent.Phase.END);
		CampChair.getInstance().getPlayer().setResting(true);
		tick(TickEvent.Phase.END);
		assertSame(other, client.f_91080_);
	}

	@Test
	void stopRestingButtonRoundTripsOverTheChannel() {
		CampChair.getInstance().getPlayer().setResting(true);
		// The resting tag on the server player is what the stop packet removes.
		player.tags.add("resting");
		// This END tick opens the resting screen; pressing its one button then sends the stop
		// packet, whose round trip removes the tag and clears the local resting flag, so the next
		// END tick closes the screen.
		tick(TickEvent.Phase.END);
		((Button) client.f_91080_.f_169369_.get(0)).m_5691_();
		assertFalse(player.tags.contains("resting"));
		assertFalse(CampChair.getInstance().getPlayer().isResting());
		tick(TickEvent.Phase.END);
		assertNull(client.f_91080_);
	}

	@Test
	void serverPacketWithNoSenderDoesNothing() {
		CampChair.getInstance().getPlayer().setResting(true);
		// With a null sender the packet is still marked handled but changes no resting state.
		NetworkEvent.Context context = new NetworkEvent.Context(null);
		new StopRestingServerPacket(POS).handle(() -> context);
		assertTrue(context.handled);
		assertTrue(CampChair.getInstance().getPlayer().isResting());
	}

	@Test
	void packetsCarryTheBlockPosition() {
		// Negative coordinates check that signs survive encoding.
		BlockPos pos = new BlockPos(-7, 70, 12);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		new StopRestingServerPacket(pos).encode(buffer);
		// The buffer is shared: each constructor reads one position and each encode appends it
		// again, so after three encodes and two reads exactly one copy is left to read.
		new StopRestingServerPacket(buffer).encode(buffer);
		new StopRestingClientPacket(buffer).encode(buffer);
		assertEquals(pos, buffer.m_130135_());
	}
}
