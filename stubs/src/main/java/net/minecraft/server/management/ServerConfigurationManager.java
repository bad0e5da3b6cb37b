// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: moves players between dimensions.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
    private final MinecraftServer server;

    public ServerConfigurationManager(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Sends no respawn packet and no ability, effect or inventory updates, unlike the real server;
     * it only moves the player.
     */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        World oldWorld = player.field_70170_p;
        if (oldWorld != null) {
            oldWorld.func_72973_f(player);
        }
        player.field_70128_L = false;
        player.field_71093_bK = dimension;
        WorldServer newWorld = server.func_71218_a(dimension);
        teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
        player.func_70029_a(newWorld);
        newWorld.func_72838_d(player);
        player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                player.field_70177_z, player.field_70125_A);
    }
}
