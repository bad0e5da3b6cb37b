// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the server's player.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
        this.field_71135_a = new NetHandlerPlayServer(new NetworkManager(false), this);
    }

    /**
     * The game broadcasts the death message to all players; this stub tells only this one.
     */
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (field_70729_aU) {
            func_145747_a(func_110142_aN().func_151521_b());
        }
    }
}
