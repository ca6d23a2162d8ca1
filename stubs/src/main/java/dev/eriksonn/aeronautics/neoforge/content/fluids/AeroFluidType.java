// Stand-in: Aeronautics' AeroFluidType.
package dev.eriksonn.aeronautics.neoforge.content.fluids;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

public class AeroFluidType extends FluidType implements IClientFluidTypeExtensions {
	private final ResourceLocation stillTexture, flowingTexture;

	public AeroFluidType(Properties properties, ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		super(properties);
		this.stillTexture = stillTexture; this.flowingTexture = flowingTexture;
	}

	// Fog is drawn by the client, which this stand-in has not; the factory makes the type as it is.
	public static Factory create(int fogColor, Supplier<Float> fogDistance, Factory factory) { return factory; }

	public ResourceLocation getStillTexture() { return stillTexture; }
	public ResourceLocation getFlowingTexture() { return flowingTexture; }

	public interface Factory {
		AeroFluidType create(Properties properties, ResourceLocation stillTexture, ResourceLocation flowingTexture);
	}
}
