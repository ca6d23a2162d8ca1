// Stand-in: Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void putInt(String key, int value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	/**
	 * A key set by putBoolean reads 0 here; Minecraft stores booleans as bytes, so it reads 1.
	 */
	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
}
