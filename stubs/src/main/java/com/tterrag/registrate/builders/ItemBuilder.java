// Stand-in for Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ItemBuilder<P>(P parent, Runnable register) {
	@SafeVarargs public final ItemBuilder<P> tag(TagKey<Item>... tags) { return this; }
	public P build() { register.run(); return parent; }
}
