// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an attribute type.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();
}
