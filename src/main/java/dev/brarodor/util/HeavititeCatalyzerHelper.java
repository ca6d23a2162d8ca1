/*
 * Tells whether an item stack belongs to the heavitite catalyzer item tag.
 */
package dev.brarodor.util;

import dev.brarodor.index.HeavititeTags;

import net.minecraft.world.item.ItemStack;

public class HeavititeCatalyzerHelper {
	public static boolean isHeavititeCatalyzer(ItemStack item) {
		return item.is(HeavititeTags.ItemTags.HEAVITITE_CATALYZER);
	}
}
