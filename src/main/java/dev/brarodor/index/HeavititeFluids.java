/*
 * Registers the heavitite blend fluid across four NeoForge deferred registers: the fluid type, the
 * source and flowing fluids, the liquid block and the bucket. Both fluids take their flow settings
 * from makeFluidProps, which links all five entries through their holders, so the cross-references
 * resolve only once the registries are filled. register must be given the mod event bus, or none
 * of these holders get values.
 */
package dev.brarodor.index;

import dev.brarodor.content.fluids.HeavititeBlendFluid;
import dev.brarodor.content.fluids.HeavititeBlendFluidType;
import dev.brarodor.util.HeavititeColors;
import dev.eriksonn.aeronautics.neoforge.content.fluids.AeroFluidType;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class HeavititeFluids {
    // Deferred registers
    private static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "create_heavitite");
    private static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "create_heavitite");
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "create_heavitite");
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "create_heavitite");

    // Registry objects
    public static final DeferredHolder<FluidType, HeavititeBlendFluidType> HEAVITITE_BLEND_TYPE =
            FLUID_TYPES.register("heavitite_blend", () ->
                    (HeavititeBlendFluidType) AeroFluidType.create(HeavititeColors.HEAVIBLEND, () -> 0.03125F, HeavititeBlendFluidType::new)
                            .create(
                                    FluidType.Properties.create()
                                            .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                                            .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                                            .viscosity(2000).density(3000).motionScale(0.0023333333f).canSwim(false).lightLevel(10),
                                    ResourceLocation.fromNamespaceAndPath("create_heavitite", "fluid/heavitite_blend_still"),
                                    ResourceLocation.fromNamespaceAndPath("create_heavitite", "fluid/heavitite_blend_flow")
                            )
            );


    /**
     * The source and flowing fluids each call makeFluidProps. They get separate but identical
     * property objects that point at both holders, so each fluid can find its counterpart.
     */
    public static final DeferredHolder<Fluid, HeavititeBlendFluid> HEAVITITE_BLEND_SOURCE =
            FLUIDS.register("heavitite_blend", () -> new HeavititeBlendFluid(makeFluidProps()));
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> HEAVITITE_BLEND_FLOWING =
            FLUIDS.register("flowing_heavitite_blend", () -> new BaseFlowingFluid.Flowing(makeFluidProps()));

    /**
     * The block wraps the source fluid. noCollission lets entities pass through it,
     * PushReaction.DESTROY makes a piston push break it, and replaceable lets other blocks be
     * placed into its space.
     */
    public static final DeferredHolder<Block, LiquidBlock> HEAVITITE_BLEND_BLOCK =
            BLOCKS.register("heavitite_blend", () -> new LiquidBlock(HEAVITITE_BLEND_SOURCE.get(),
                    BlockBehaviour.Properties
                            .of().replaceable().noCollission().strength(100f).noLootTable().liquid().lightLevel(s -> 5)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Stacks to 1 and leaves an empty bucket behind when used in crafting.
     */
    public static final DeferredHolder<Item, BucketItem> HEAVITITE_BLEND_BUCKET =
            ITEMS.register("heavitite_blend_bucket", () -> new BucketItem(HEAVITITE_BLEND_SOURCE.get(),
                    new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));

    /**
     * Passes holders rather than values, so it can be called while the registries are still
     * filling. Level falls by 2 per block: from a source of 8 the fluid goes 6, 4, 2, then stops,
     * so it spreads 3 blocks on flat ground. It spreads every 25 ticks and searches 3 blocks for a
     * downhill path.
     */
    private static BaseFlowingFluid.Properties makeFluidProps() {
        return new BaseFlowingFluid.Properties(HEAVITITE_BLEND_TYPE, HEAVITITE_BLEND_SOURCE, HEAVITITE_BLEND_FLOWING)
                .levelDecreasePerBlock(2).tickRate(25).slopeFindDistance(3)
                .explosionResistance(100f)
                .block(HEAVITITE_BLEND_BLOCK)
                .bucket(HEAVITITE_BLEND_BUCKET);
    }

    /**
     * All four registers are needed, because the fluid properties, block and bucket refer to
     * holders in each of them.
     */
    public static void register(IEventBus bus) {
        FLUID_TYPES.register(bus);
        FLUIDS.register(bus);
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }
}
