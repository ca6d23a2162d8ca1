// Stand-in: Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute BLOCK_INTERACTION_RANGE = new Attribute("attribute.name.player.block_interaction_range", 4.5);
}
