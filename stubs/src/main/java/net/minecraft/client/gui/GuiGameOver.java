// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the death screen.
package net.minecraft.client.gui;

public class GuiGameOver extends GuiScreen {
    @Override
    public boolean func_73868_f() {
        return false;
    }
}
