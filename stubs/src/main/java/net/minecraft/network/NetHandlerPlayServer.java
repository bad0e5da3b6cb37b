// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a server player's connection handler.
package net.minecraft.network;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S40PacketDisconnect;
import net.minecraft.util.ChatComponentText;

public class NetHandlerPlayServer {
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(NetworkManager networkManager, EntityPlayerMP player) {
        this.field_147371_a = networkManager;
        this.field_147369_b = player;
    }

    public void func_147360_c(String reason) {
        final ChatComponentText text = new ChatComponentText(reason);
        field_147371_a.func_150725_a(new S40PacketDisconnect(text), new GenericFutureListener[] {new GenericFutureListener() {
            public void operationComplete(Future future) {
                field_147371_a.func_150718_a(text);
            }
        }});
        field_147371_a.func_150721_g();
    }

    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        // Only moves the player; the real handler also sends a position-and-look packet to the
        // client.
        field_147369_b.func_70012_b(x, y, z, yaw, pitch);
    }
}
