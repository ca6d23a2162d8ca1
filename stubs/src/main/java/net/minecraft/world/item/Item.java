// Stand-in: Minecraft's Item.
package net.minecraft.world.item;

public class Item {
	final int maxStackSize, maxDamage;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }

	public static class Properties {
		private int maxStackSize = 64, maxDamage;

		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return stacksTo(1); }
		/**
		 * Ignored; vanilla stores the remainder item.
		 */
		public Properties craftRemainder(Item item) { return this; }
	}
}
