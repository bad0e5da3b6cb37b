// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: something that can get chat.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String func_70005_c_();

    IChatComponent func_145748_c_();

    void func_145747_a(IChatComponent message);
}
