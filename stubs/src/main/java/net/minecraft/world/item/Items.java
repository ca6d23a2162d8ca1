// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Plain items; Minecraft's blue ice is a block item.
	 */
	public static final Item BUCKET = register("bucket", 16), BLUE_ICE = register("blue_ice", 64);

	private static Item register(String name, int maxStackSize) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties().stacksTo(maxStackSize)));
	}
}
