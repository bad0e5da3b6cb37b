// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a world's seed, time and rules.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public class WorldInfo {
    private long field_76100_a;
    private long field_76094_f;
    private final GameRules field_82577_x = new GameRules();

    public WorldInfo(long seed) {
        this.field_76100_a = seed;
    }

    public long func_76063_b() {
        return field_76100_a;
    }

    public long func_76073_f() {
        return field_76094_f;
    }

    public void func_76068_b(long time) {
        this.field_76094_f = time;
    }

    public GameRules func_82574_x() {
        return field_82577_x;
    }
}
