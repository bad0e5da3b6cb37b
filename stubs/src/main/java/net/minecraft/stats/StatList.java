// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: statistics list.
package net.minecraft.stats;

public class StatList {
    public static final StatBase field_75960_y = new StatBase("stat.deaths");
}
