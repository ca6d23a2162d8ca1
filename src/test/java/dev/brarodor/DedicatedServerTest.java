/*
 * Loads the mod as a dedicated server and checks that no client hook got through. The blend type
 * has no client extension, the game bus has no listeners, and the mod has no extension points.
 */
package dev.brarodor;

import static org.junit.jupiter.api.Assertions.*;

import dev.brarodor.index.HeavititeFluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class DedicatedServerTest {
	@Test void aDedicatedServerLoadsWithoutTheClientHooks() throws Exception {
		// This must be set before loading so that every dist check made during registration takes
		// the server path.
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		ModContainer mod = ModLoader.load();
		assertNull(IClientFluidTypeExtensions.of(HeavititeFluids.HEAVITITE_BLEND_TYPE.get()));
		assertTrue(NeoForge.EVENT_BUS.listenerTypes().isEmpty());
		assertTrue(mod.extensionPoints.isEmpty());
	}
}
