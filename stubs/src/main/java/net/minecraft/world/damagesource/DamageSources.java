// Stand-in: Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public String anvil(Entity entity) { return "anvil"; }
}
