/*
 * A fluid type that adds no behaviour of its own: the constructor hands the properties and the
 * still and flowing texture locations straight to AeroFluidType.
 */
package dev.brarodor.content.fluids;

import dev.eriksonn.aeronautics.neoforge.content.fluids.AeroFluidType;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public class HeavititeBlendFluidType extends AeroFluidType {
    public HeavititeBlendFluidType(FluidType.Properties properties, ResourceLocation still, ResourceLocation flowing) {
        super(properties, still, flowing);
    }
}
