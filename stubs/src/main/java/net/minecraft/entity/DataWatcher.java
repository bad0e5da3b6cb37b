// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an entity's watched values by slot.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /**
     * Any value class is stored here; the game's method also throws IllegalArgumentException for a
     * class it has no data type for.
     */
    public void func_75682_a(int id, Object value) {
        if (id > 31) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        }
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        if (!values.containsKey(id)) {
            throw new IllegalArgumentException("No data value with id " + id);
        }
        values.put(id, value);
    }

    private Number number(int id) {
        return (Number) values.get(id);
    }

    public byte func_75683_a(int id) {
        return number(id).byteValue();
    }

    public int func_75679_c(int id) {
        return number(id).intValue();
    }

    public float func_111145_d(int id) {
        return number(id).floatValue();
    }
}
