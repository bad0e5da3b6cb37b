// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a chat text.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();

    String func_150254_d();
}
