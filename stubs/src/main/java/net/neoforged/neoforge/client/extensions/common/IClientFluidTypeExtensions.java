// Stand-in: NeoForge's IClientFluidTypeExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
	/**
	 * Gives null for a type with nothing registered, where NeoForge falls back to a default.
	 */
	static IClientFluidTypeExtensions of(FluidType type) { return RegisterClientExtensionsEvent.FLUID_TYPES.get(type); }

	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
}
