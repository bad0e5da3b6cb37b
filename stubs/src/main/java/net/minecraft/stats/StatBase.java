// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: statistics.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        this.field_75975_e = id;
    }

    public String toString() {
        return field_75975_e;
    }
}
