/*
 * Exposes the blend bucket and fluid through the first implementation ServiceLoader finds,
 * resolved once. If none is found, it throws IllegalStateException.
 */
package dev.brarodor.service;

import java.util.ServiceLoader;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public interface HeavititeService {
	HeavititeService INSTANCE = ServiceLoader.load(HeavititeService.class)
		.findFirst()
		.orElseThrow(() -> new IllegalStateException("No HeavititeService implementation found"));

	Item getBucket();
	Fluid getFluid();
}
