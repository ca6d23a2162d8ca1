// Stand-in: Aeronautics' AeroFluidType.
package dev.eriksonn.aeronautics.neoforge.content.fluids;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

import org.joml.Vector3f;

public class AeroFluidType extends FluidType implements IClientFluidTypeExtensions {
	private final ResourceLocation stillTexture, flowingTexture;
	private int fogColor;

	public AeroFluidType(Properties properties, ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		super(properties);
		this.stillTexture = stillTexture; this.flowingTexture = flowingTexture;
	}

	public static Factory create(int fogColor, Supplier<Float> fogDistance, Factory factory) {
		return (properties, still, flowing) -> {
			AeroFluidType type = factory.create(properties, still, flowing);
			type.fogColor = fogColor;
			return type;
		};
	}

	public ResourceLocation getStillTexture() { return stillTexture; }
	public ResourceLocation getFlowingTexture() { return flowingTexture; }
	public Vector3f modifyFogColor(Vector3f color) { return color.set((fogColor >> 16 & 255) / 255f, (fogColor >> 8 & 255) / 255f, (fogColor & 255) / 255f); }

	public interface Factory {
		AeroFluidType create(Properties properties, ResourceLocation stillTexture, ResourceLocation flowingTexture);
	}
}
