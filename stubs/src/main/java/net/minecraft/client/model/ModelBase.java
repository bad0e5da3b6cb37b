// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an entity model (no geometry).
package net.minecraft.client.model;

public class ModelBase {
}
