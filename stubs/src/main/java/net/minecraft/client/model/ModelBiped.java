// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the biped model (no geometry).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelBiped() {
    }
}
