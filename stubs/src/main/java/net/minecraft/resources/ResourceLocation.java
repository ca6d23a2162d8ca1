// Stand-in: Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	/**
	 * These two skip validation; vanilla throws on an invalid namespace or path.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	@Override public String toString() { return getNamespace + ":" + getPath; }

	public static ResourceLocation tryParse(String id) {
		String[] parts = id.contains(":") ? id.split(":", 2) : new String[] {"minecraft", id};
		return parts[0].matches("[a-z0-9_.-]+") && parts[1].matches("[a-z0-9_./-]+") ? new ResourceLocation(parts[0], parts[1]) : null;
	}
}
