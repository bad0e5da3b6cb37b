package mods.chaoswither;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** What the tests share: a fresh game's world, entities placed in it, a world cleared back to one player. */
final class TestWorld {

    private TestWorld() {
    }

    /** Starts a fresh game and returns the client's world (the integrated server's overworld). */
    static WorldServer start() {
        Main.startGame();
        // The cast holds only while the client's world is a WorldServer in this host; otherwise it
        // throws ClassCastException.
        return (WorldServer) Minecraft.func_71410_x().field_71441_e;
    }

    /** Places the entity and adds it to its own world, whether the world takes it or not. */
    static <T extends Entity> T at(T entity, double x, double y, double z) {
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        // The spawn result is ignored, so a rejected entity stays placed but is not in the loaded
        // list.
        entity.field_70170_p.func_72838_d(entity);
        return entity;
    }

    /** Places the entity and adds it to its own world, which must take it. */
    static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        assertTrue(entity.field_70170_p.func_72838_d(entity));
        return entity;
    }

    /** Removes every loaded entity but the player and empties the player's main inventory. */
    static void clear(World world, EntityPlayer keep) {
        // This iterates a copy because removal may change the loaded list during the loop.
        for (Object o : new ArrayList<Object>(world.field_72996_f)) {
            if (o != keep) {
                world.func_72973_f((Entity) o);
            }
        }
        Arrays.fill(keep.field_71071_by.field_70462_a, null);
    }

    /** The lightning bolt of the target's world standing where the target stands, or null. */
    static Entity boltAt(Entity target) {
        for (Object o : target.field_70170_p.field_73007_j) {
            Entity bolt = (Entity) o;
            // Only x and z must match exactly, and y is ignored, so a bolt must land on the
            // target's own column. The first match wins.
            if (bolt.field_70165_t == target.field_70165_t && bolt.field_70161_v == target.field_70161_v) {
                return bolt;
            }
        }
        return null;
    }

    /** Struck down: marked ondeath and max health 0. */
    static boolean struck(EntityLivingBase e) {
        // Both must hold; ondeath alone or max health 0 alone does not count.
        return e.func_70644_a(chaoswither.ondeath) && e.func_110138_aP() == 0.0F;
    }
}
