// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: game rules by name.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    /**
     * Rules like doDaylightCycle are absent and read false; vanilla defaults them to true.
     */
    public GameRules() {
        rules.put("doFireTick", "true");
        rules.put("keepInventory", "false");
        rules.put("doMobLoot", "true");
        rules.put("doTileDrops", "true");
        rules.put("mobGriefing", "true");
    }

    public boolean func_82766_b(String name) {
        return "true".equals(rules.get(name));
    }

    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }
}
