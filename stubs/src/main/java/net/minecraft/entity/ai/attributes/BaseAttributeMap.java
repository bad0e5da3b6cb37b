// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an entity's attributes by name.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAttributeMap {
    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return byName.get(attribute.func_111108_a());
    }

    /**
     * Re-registering returns the existing instance here, whereas the game throws.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        IAttributeInstance instance = byName.get(attribute.func_111108_a());
        if (instance == null) {
            instance = new ModifiableAttributeInstance(this, attribute);
            byName.put(attribute.func_111108_a(), instance);
        }
        return instance;
    }
}
