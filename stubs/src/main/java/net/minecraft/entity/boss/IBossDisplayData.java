// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: what a boss bar shows.
package net.minecraft.entity.boss;

import net.minecraft.util.IChatComponent;

public interface IBossDisplayData {
    float func_110138_aP();

    float func_110143_aJ();

    IChatComponent func_145748_c_();
}
