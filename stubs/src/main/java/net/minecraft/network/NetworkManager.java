// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a connection that records what it is asked to send.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.ImmediateEventExecutor;
import io.netty.util.concurrent.SucceededFuture;
import net.minecraft.util.IChatComponent;

public class NetworkManager extends SimpleChannelInboundHandler<Packet> {
    private final boolean isClientSide;
    public final List<Packet> sentPackets = new ArrayList<Packet>();
    public boolean channelOpen = true;
    public IChatComponent closeReason;
    public boolean autoReadDisabled;

    public NetworkManager(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /**
     * Incoming packets are ignored.
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
    }

    /**
     * Records the packet instead of writing it, and runs each listener at once with an already
     * succeeded future.
     */
    public void func_150725_a(Packet packet, GenericFutureListener... listeners) {
        sentPackets.add(packet);
        if (listeners == null) {
            return;
        }
        SucceededFuture<Void> done = new SucceededFuture<Void>(ImmediateEventExecutor.INSTANCE, null);
        for (GenericFutureListener listener : listeners) {
            try {
                listener.operationComplete(done);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void func_150718_a(IChatComponent reason) {
        if (channelOpen) {
            channelOpen = false;
            closeReason = reason;
        }
    }

    public void func_150721_g() {
        autoReadDisabled = true;
    }

    public boolean func_150724_d() {
        return channelOpen;
    }
}
