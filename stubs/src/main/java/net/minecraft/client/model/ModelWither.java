// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the wither model (no geometry).
package net.minecraft.client.model;

public class ModelWither extends ModelBase {
    public ModelWither() {
    }

    public int func_82903_a() {
        return 32;
    }
}
