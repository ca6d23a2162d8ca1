/*
 * Holds the mod's namespace, its logger and one Create registrate made when the class loads, and
 * turns a bare path into a resource location under that namespace.
 */
package dev.brarodor;

import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BraroDor {
    public static final String MOD_ID = "create_heavitite";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID);

    public static CreateRegistrate getRegistrate() {
        return REGISTRATE;
    }

    public static ResourceLocation path(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
