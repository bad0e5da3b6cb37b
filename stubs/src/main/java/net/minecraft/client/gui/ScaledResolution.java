// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight) {
        int factor = 1;
        // Acts as GUI scale Auto only.
        while (displayWidth / (factor + 1) >= 320 && displayHeight / (factor + 1) >= 240) {
            factor++;
        }
        width = (displayWidth + factor - 1) / factor;
        height = (displayHeight + factor - 1) / factor;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
