// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Player extends LivingEntity {
	public boolean creative;

	public Player(Level level) { super(level); }

	public boolean hasInfiniteMaterials() { return creative; }

	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		double range = getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE) + distance;
		return new AABB(pos).distanceToSqr(getEyePosition()) < range * range;
	}
}
