// Stand-in: Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float health = 20;
	public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
	public InteractionHand swingingArm;

	public LivingEntity(Level level) { super(level); }

	public void swing(InteractionHand hand) { swingingArm = hand; }
	/**
	 * Default only; vanilla adds modifiers.
	 */
	public double getAttributeValue(Attribute attribute) { return attribute.defaultValue(); }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
	/**
	 * Raw amount off health; vanilla applies armor, cooldown and death.
	 */
	@Override public boolean hurt(Object source, float amount) { health -= amount; return true; }
}
