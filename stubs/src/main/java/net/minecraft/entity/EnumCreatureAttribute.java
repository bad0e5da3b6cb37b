// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: creature kinds.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED,
    UNDEAD,
    ARTHROPOD
}
