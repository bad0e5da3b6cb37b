// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: dimension ids and their provider types.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;

/**
 * Only provider type 0 and dimension 0 are set up here, where Forge also registers the nether and
 * end as -1 and 1.
 */
public class DimensionManager {
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
    private static final Map<Integer, Boolean> keepLoaded = new HashMap<Integer, Boolean>();
    private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();

    static {
        registerProviderType(0, WorldProviderSurface.class, true);
        registerDimension(0, 0);
    }

    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id)) {
            return false;
        }
        providers.put(id, provider);
        DimensionManager.keepLoaded.put(id, keepLoaded);
        return true;
    }

    public static void registerDimension(int id, int providerType) {
        if (!providers.containsKey(providerType)) {
            throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
        }
        // Registering an id that already exists quietly replaces its provider type here, where
        // Forge throws instead.
        dimensions.put(id, providerType);
    }

    public static int getProviderType(int dim) {
        Integer type = dimensions.get(dim);
        if (type == null) {
            throw new IllegalArgumentException("Could not get provider type for dimension " + dim + ", does not exist");
        }
        return type;
    }

    public static Class<? extends WorldProvider> getProviderClass(int dim) {
        return providers.get(getProviderType(dim));
    }

    public static WorldProvider createProviderFor(int dim) {
        try {
            WorldProvider provider = getProviderClass(dim).newInstance();
            provider.field_76574_g = dim;
            return provider;
        } catch (InstantiationException e) {
            throw new RuntimeException("No WorldProvider bound for dimension " + dim, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("No WorldProvider bound for dimension " + dim, e);
        }
    }
}
