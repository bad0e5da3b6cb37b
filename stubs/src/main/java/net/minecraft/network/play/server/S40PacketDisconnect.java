// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the disconnect packet and its reason.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

public class S40PacketDisconnect extends Packet {
    private final IChatComponent field_149167_a;

    public S40PacketDisconnect(IChatComponent reason) {
        this.field_149167_a = reason;
    }

}
