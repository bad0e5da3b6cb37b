// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a "domain:path" resource name.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        // The domain keeps its case here; vanilla lowercases it.
        this.domain = colon > 0 ? name.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? name.substring(colon + 1) : name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && domain.equals(((ResourceLocation) o).domain)
                && path.equals(((ResourceLocation) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
