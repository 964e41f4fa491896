/*
 * Chair block with a FACING direction, a COVERED flag and a carpet COLOR. FACING is chosen from
 * the BlockPlaceContext, turned by m_6843_, and selects one of four shapes for m_5940_. When
 * f_46443_ is false, m_6227_ does one of three things. It takes one carpet from the held stack to
 * cover the chair. With m_41619_ and m_6047_ true it spawns the carpet back out and uncovers the
 * chair. Otherwise it passes a seat point, a campfire-adjacency flag and COVERED to
 * SitingEntity.create. getDrops yields the chair item plus the matching carpet while COVERED.
 */
package ralsarix.smalls.campchair.core.blocks;

import com.google.common.collect.Lists;

import ralsarix.smalls.campchair.core.entities.SitingEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CampChairBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * COVERED and COLOR alias the Properties constants; m_7926_ must declare them before any state
     * here can set them.
     */
    public static final BooleanProperty COVERED = ralsarix.smalls.campchair.core.blocks.Properties.COVERED;

    public static final EnumProperty<DyeColor> COLOR = ralsarix.smalls.campchair.core.blocks.Properties.COLOR;

    /**
     * Filled in the static block with EAST, WEST, NORTH and SOUTH only, so m_5940_ relies on
     * FACING never holding UP or DOWN; those would make SHAPE.get return null.
     */
    protected static final Map<Direction, VoxelShape> SHAPE = new HashMap<>();
    /**
     * Each box is 5 high, 14 wide and 9 deep. SHAPE_E covers x 1 to 10 and SHAPE_W covers x 6 to
     * 15, mirror images about 8; SHAPE_N and SHAPE_S do the same along z.
     */
    protected static final VoxelShape SHAPE_E = Block.m_49796_(1.0D, 0.0D, 1.0D, 10.0D, 5.0D, 15.0D);
    protected static final VoxelShape SHAPE_W = Block.m_49796_(6.0D, 0.0D, 1.0D, 15.0D, 5.0D, 15.0D);
    protected static final VoxelShape SHAPE_N = Block.m_49796_(1.0D, 0.0D, 6.0D, 15.0D, 5.0D, 15.0D);
    protected static final VoxelShape SHAPE_S = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 5.0D, 10.0D);

    static {
        SHAPE.put(Direction.EAST, SHAPE_E);
        SHAPE.put(Direction.WEST, SHAPE_W);
        SHAPE.put(Direction.NORTH, SHAPE_N);
        SHAPE.put(Direction.SOUTH, SHAPE_S);
    }

    /**
     * Sixteen entries, each with a different DyeColor, so the reverse search in getItem can match
     * at most one key.
     */
    private static final Map<Item, DyeColor> carpets = new HashMap<>();

    static {
        carpets.put(Items.f_42130_, DyeColor.WHITE);
        carpets.put(Items.f_42198_, DyeColor.BLACK);
        carpets.put(Items.f_42141_, DyeColor.BLUE);
        carpets.put(Items.f_42139_, DyeColor.CYAN);
        carpets.put(Items.f_42142_, DyeColor.BROWN);
        carpets.put(Items.f_42137_, DyeColor.GRAY);
        carpets.put(Items.f_42143_, DyeColor.GREEN);
        carpets.put(Items.f_42135_, DyeColor.LIME);
        carpets.put(Items.f_42132_, DyeColor.MAGENTA);
        carpets.put(Items.f_42131_, DyeColor.ORANGE);
        carpets.put(Items.f_42136_, DyeColor.PINK);
        carpets.put(Items.f_42140_, DyeColor.PURPLE);
        carpets.put(Items.f_42197_, DyeColor.RED);
        carpets.put(Items.f_42134_, DyeColor.YELLOW);
        carpets.put(Items.f_42133_, DyeColor.LIGHT_BLUE);
        carpets.put(Items.f_42138_, DyeColor.LIGHT_GRAY);
    }

    /**
     * Linear search for the key whose value equals color; since each colour appears once, HashMap
     * order does not change the result. If nothing matches, for example with a null color, it
     * returns the item mapped to WHITE.
     */
    private static Item getItem(DyeColor color) {

        for (Map.Entry<Item, DyeColor> entry : carpets.entrySet()) {
            if (entry.getValue().equals(color)) {
                return entry.getKey();
            }
        }

        return Items.f_42130_;
    }

    public CampChairBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // The default state faces NORTH and is uncovered; COLOR is not set here and keeps the
        // builder's default.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(COVERED, false));
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {

        Direction dir;

        if (pContext.m_43719_().m_122434_().m_122478_()) {
            dir = pContext.m_8125_().m_122424_();
        } else {
            dir = pContext.m_43719_().m_122424_();
        }

        // Whatever face was clicked, a new chair always starts uncovered.
        return this.m_49966_().m_61124_(FACING, dir).m_61124_(COVERED, false);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE.get(pState.m_61143_(FACING));
    }

    /**
     * Turns the facing by the given rotation.
     */
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        DebugPackets.m_133708_(pLevel, pPos);

        // Each call forwards the chair position and the current COVERED value to
        // SitingEntity.update.
        SitingEntity.update(pLevel, pPos, pState.m_61143_(COVERED));
    }


    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {

        // When f_46443_ is set, the method returns CONSUME before reading the item or state, so
        // covering, uncovering and seating run only when it is false.
        if (pLevel.f_46443_) {
            return InteractionResult.CONSUME;
        }

        ItemStack playerItem = pPlayer.m_21120_(pHand);
        Item item = playerItem.m_41720_();

        DyeColor color = carpets.get(item);

        // A carpet is accepted only on an uncovered chair. Holding a carpet over a covered chair
        // falls through to the later checks.
        if (color != null && !pState.m_61143_(COVERED)) {
            // The held stack shrinks by one before the covered state with the carpet's colour is
            // written.
            playerItem.m_41764_(playerItem.m_41613_() - 1);
            BlockState newState = pState.m_61124_(COVERED, true).m_61124_(COLOR, color);
            pLevel.m_7731_(pPos, newState, 10);
            pLevel.m_142346_(pPlayer, GameEvent.f_157792_, pPos);
            return InteractionResult.SUCCESS;
        } else if (playerItem.m_41619_() && pState.m_61143_(COVERED) && pPlayer.m_6047_()) {
            // Rebuilds the carpet item from COLOR through getItem and spawns it at the block
            // centre before clearing COVERED. COLOR is left as it was; it is read again only after
            // a new carpet sets both values.
            ItemStack stack = new ItemStack(getItem(pState.m_61143_(COLOR)));

            double x = (pPos.m_123341_() + 0.5D);
            double y = (pPos.m_123342_() + 0.5D);
            double z = (pPos.m_123343_() + 0.5D);

            pLevel.m_7967_(new ItemEntity(pLevel, x, y, z, stack));

            BlockState newState = pState.m_61124_(COVERED, false);
            pLevel.m_7731_(pPos, newState, 10);
            pLevel.m_142346_(pPlayer, GameEvent.f_157792_, pPos);
            return InteractionResult.SUCCESS;
        }

        // Computed before seating so SitingEntity.create learns whether any of the four side
        // neighbours is a CampfireBlock.
        boolean reg = checkForCampfire(pLevel,pPos);

        Direction chairFacing = pState.m_61143_(FACING);

        // Seat position is pulled slightly back from the block center, against the facing
        double x = (pPos.m_123341_() + 0.5D) - (chairFacing.m_122429_() * 0.17);
        // Worked example: at block 10, 64, 20 with m_122429_ giving 1 and m_122431_ giving 0, the
        // seat is x = 10.5 - 0.17 = 10.33, y = 64.5, z = 20.5.
        double y = (pPos.m_123342_() + 0.5D);
        double z = (pPos.m_123343_() + 0.5D) - (chairFacing.m_122431_() * 0.17);

        Vec3 newPos = new Vec3(x, y, z);

        // SitingEntity.create supplies the result, so it decides how this interaction is reported.
        return SitingEntity.create(pLevel, pPos, newPos, pPlayer, reg, pState.m_61143_(COVERED));
    }
    /**
     * Declares all three properties that the constructor, m_5573_ and m_6227_ set on states.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
        pBuilder.m_61104_(COVERED);
        pBuilder.m_61104_(COLOR);
    }

    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }

    // True when a campfire is directly next to the chair on one of the four horizontal sides
    private boolean checkForCampfire(Level level, BlockPos pos){

        int posX = pos.m_123341_();
        int posY = pos.m_123342_();
        int posZ = pos.m_123343_();

        // Only same-height neighbours count. For a chair at 0, 64, 0 the checks are (1,64,0),
        // (-1,64,0), (0,64,1) and (0,64,-1) in that order, and the first match returns true;
        // diagonal blocks and those above or below are never checked.
        if (level.m_8055_(new BlockPos(posX + 1, posY, posZ)).m_60734_() instanceof CampfireBlock) {
            return true;
        }
        if (level.m_8055_(new BlockPos(posX - 1, posY, posZ)).m_60734_() instanceof CampfireBlock) {
            return true;
        }
        if (level.m_8055_(new BlockPos(posX, posY, posZ + 1)).m_60734_() instanceof CampfireBlock) {
            return true;
        }
        if (level.m_8055_(new BlockPos(posX, posY, posZ - 1)).m_60734_() instanceof CampfireBlock) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the loot builder and returns getDrops for the state.
     */
    @Deprecated
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return getDrops(pState);
    }

    /**
     * Always holds the chair's own item from m_5456_. A covered chair adds one more stack, the
     * item getItem maps from COLOR.
     */
    public List<ItemStack> getDrops(BlockState pState) {
        List<ItemStack> drops = Lists.newArrayList();

        drops.add(new ItemStack(this.m_5456_()));

        if (pState.m_61143_(COVERED)){
            drops.add(new ItemStack(getItem(pState.m_61143_(COLOR))));
        }

        return drops;
    }
}
