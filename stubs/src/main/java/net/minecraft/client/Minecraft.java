// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the client (no window; its screen is standard output).
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public World field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public GuiIngame field_71456_v;
    public FontRenderer field_71466_p;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public boolean field_71454_w;
    public boolean inGameHasFocus = true;

    private Minecraft() {
        instance = this;
        field_71466_p = new FontRenderer();
        field_71456_v = new GuiIngame(this);
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            new Minecraft();
        }
        return instance;
    }

    public void func_147108_a(GuiScreen screen) {
        // No screen for a player at 0 health is the game-over screen, as in the game.
        if (screen == null && field_71441_e != null && field_71439_g != null && field_71439_g.func_110143_aJ() <= 0.0F) {
            screen = new GuiGameOver();
        }
        // Unlike the game, a null screen with no world stays null instead of opening the main
        // menu, and clearing the screen does not restore focus.
        field_71462_r = screen;
        if (screen != null) {
            inGameHasFocus = false;
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
            String name = screen.getClass().getSimpleName();
            System.out.println("[screen] " + (name.isEmpty() ? screen.getClass().getName() : name));
        }
    }

    public void func_71364_i() {
        inGameHasFocus = false;
    }

    public void func_71407_l() {
        // Here a client tick runs the server's tick and draws the HUD; in the game the integrated
        // server ticks on its own thread and the HUD is drawn each frame.
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            server.func_71217_p();
        }
        if (field_71456_v != null) {
            field_71456_v.func_73830_a(0.0F, false, 0, 0);
        }
    }
}
