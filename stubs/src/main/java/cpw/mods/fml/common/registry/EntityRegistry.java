// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: global entity ids.
package cpw.mods.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    private static final Map<String, Integer> registered = new LinkedHashMap<String, Integer>();

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id) {
        EntityList.func_75618_a(entityClass, entityName, id);
        registered.put(entityName, id);
    }

    public static int findGlobalUniqueEntityId() {
        for (int id = 1; id < 256; id++) {
            if (EntityList.func_90035_a(id) == null) {
                return id;
            }
        }
        throw new RuntimeException("no free global entity id left");
    }

    /** Names registered through this class, with their ids (read-only). */
    public static Map<String, Integer> getRegisteredEntities() {
        return Collections.unmodifiableMap(registered);
    }
}
