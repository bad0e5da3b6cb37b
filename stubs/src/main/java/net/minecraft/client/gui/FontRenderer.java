// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: text drawing goes to standard output.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;

public class FontRenderer {
    /** Every string drawn, as given (with its formatting codes). */
    public final List<String> drawnText = new ArrayList<String>();

    public int func_78261_a(String text, int x, int y, int color) {
        return draw(text, x);
    }

    public int func_78256_a(String text) {
        // Fixed six per character; the game's glyph widths vary.
        return text == null ? 0 : 6 * EnumChatFormatting.func_110646_a(text).length();
    }

    private int draw(String text, int x) {
        if (text == null) {
            return 0;
        }
        drawnText.add(text);
        System.out.println("[hud] " + EnumChatFormatting.func_110646_a(text));
        return x + func_78256_a(text);
    }
}
