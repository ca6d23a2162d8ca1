/*
 * Supplies the NeoForge-registered blend bucket and source fluid from deferred holders, so calls
 * succeed only after registration has filled them.
 */
package dev.brarodor.service;

import dev.brarodor.index.HeavititeFluids;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public class NeoForgeHeavititeService implements HeavititeService {
	@Override
	public Item getBucket() {
		return HeavititeFluids.HEAVITITE_BLEND_BUCKET.get();
	}

	@Override
	public Fluid getFluid() {
		return HeavititeFluids.HEAVITITE_BLEND_SOURCE.get();
	}
}
