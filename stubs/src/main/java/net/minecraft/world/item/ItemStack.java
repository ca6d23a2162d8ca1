// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item getItem() { return item; }
	public int getCount() { return count; }
	public int getDamageValue() { return damage; }
	public boolean is(TagKey<Item> tag) { return item != null && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }
	public boolean isDamageableItem() { return item != null && item.maxDamage > 0; }
	public boolean isStackable() { return item != null && item.maxStackSize > 1 && !isDamageableItem(); }
	public void shrink(int amount) { count -= amount; }

	/**
	 * Has no damageable check, unlike vanilla, so a stack without durability loses one item on
	 * every call.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (entity instanceof Player player && player.hasInfiniteMaterials()) return;
		if ((damage += amount) >= item.maxDamage) shrink(1);
	}
}
