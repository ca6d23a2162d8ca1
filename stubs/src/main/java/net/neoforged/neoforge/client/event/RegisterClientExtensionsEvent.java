// Stand-in: NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent {
	public static final Map<FluidType, IClientFluidTypeExtensions> FLUID_TYPES = new HashMap<>();

	public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... fluidTypes) { for (FluidType type : fluidTypes) FLUID_TYPES.put(type, extensions); }
}
