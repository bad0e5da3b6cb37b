// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a world of entities and blocks, no terrain.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
    public List field_72996_f = new ArrayList();
    public List field_72997_g = new ArrayList();
    public List field_73010_i = new ArrayList();
    public List field_73007_j = new ArrayList();
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public WorldProvider field_73011_w;
    public float rainStrength;
    public float thunderStrength;
    protected WorldInfo worldInfo;
    protected IChunkProvider chunkProvider;

    public World(WorldProvider provider, int dimension, boolean isRemote) {
        this.field_72995_K = isRemote;
        this.worldInfo = new WorldInfo(0L);
        this.field_73011_w = provider;
        provider.field_76574_g = dimension;
        provider.func_76558_a(this);
        this.chunkProvider = provider.func_76555_c();
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public long func_72905_C() {
        return worldInfo.func_76063_b();
    }

    public GameRules func_82736_K() {
        return worldInfo.func_82574_x();
    }

    // Blocks

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        return chunkProvider.func_73154_d(chunkX, chunkZ);
    }

    public Block func_147439_a(int x, int y, int z) {
        // Only the height is checked; the real world also gives air for x or z beyond 30 million
        // blocks either way.
        if (y < 0 || y >= 256) {
            return Blocks.field_150350_a;
        }
        return func_72964_e(x >> 4, z >> 4).func_150810_a(x & 15, y, z & 15);
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    public int func_72805_g(int x, int y, int z) {
        if (y < 0 || y >= 256) {
            return 0;
        }
        return func_72964_e(x >> 4, z >> 4).func_76628_c(x & 15, y, z & 15);
    }

    /**
     * The flags are ignored: no neighbour update, client sync or light update follows, as they
     * would in the real world.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y >= 256) {
            return false;
        }
        return func_72964_e(x >> 4, z >> 4).func_150807_a(x & 15, y, z & 15, block, meta);
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    /**
     * Always true here; the real world checks that the chunks around the point are loaded.
     */
    public boolean func_72873_a(int x, int y, int z, int range) {
        return true;
    }

    // Entities: spawn and removal

    public boolean func_72838_d(Entity entity) {
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        if (cancelled && !(entity instanceof EntityPlayer) && !entity.field_98038_p) {
            return false;
        }
        int cx = MathHelper.func_76128_c(entity.field_70165_t / 16.0D);
        int cz = MathHelper.func_76128_c(entity.field_70161_v / 16.0D);
        func_72964_e(cx, cz).func_76612_a(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add(entity);
        }
        field_72996_f.add(entity);
        func_72923_a(entity);
        return true;
    }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    /**
     * No join event is posted; the Forge world posts one for each entity and leaves out those it
     * cancels.
     */
    public void func_72868_a(List entities) {
        for (int i = 0; i < entities.size(); i++) {
            Entity e = (Entity) entities.get(i);
            field_72996_f.add(e);
            func_72923_a(e);
        }
    }

    public void func_72828_b(List entities) {
        field_72997_g.addAll(entities);
    }

    public void func_72923_a(Entity entity) {
    }

    public void func_72847_b(Entity entity) {
        // No world listeners in the stand-in: nothing to tell.
    }

    /**
     * Removes any entity from its chunk and the loaded list at once and leaves riders mounted; the
     * real method only marks a non-player dead for the update loop to remove.
     */
    public void func_72973_f(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) {
            removeSame(field_73010_i, entity);
        }
        removeFromChunk(entity);
        removeSame(field_72996_f, entity);
        func_72847_b(entity);
    }

    public Entity func_73045_a(int id) {
        for (int i = 0; i < field_72996_f.size(); i++) {
            Entity e = (Entity) field_72996_f.get(i);
            if (e != null && e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * Calls the entity's own state handler; the real server world only sends the state to watching
     * clients.
     */
    public void func_72960_a(Entity entity, byte state) {
        entity.func_70103_a(state);
    }

    // Box queries

    public List func_72839_b(Entity exclude, AxisAlignedBB box) {
        List found = new ArrayList();
        Map<Entity, Boolean> seen = new IdentityHashMap<Entity, Boolean>();
        collect(field_72996_f, null, exclude, box, found, seen);
        return found;
    }

    public List func_72872_a(Class type, AxisAlignedBB box) {
        List found = new ArrayList();
        Map<Entity, Boolean> seen = new IdentityHashMap<Entity, Boolean>();
        collect(field_72996_f, type, null, box, found, seen);
        return found;
    }

    private static void collect(List from, Class type, Entity exclude, AxisAlignedBB box, List found, Map<Entity, Boolean> seen) {
        for (int i = 0; i < from.size(); i++) {
            Entity e = (Entity) from.get(i);
            if (e == null || e == exclude || seen.containsKey(e) || (type != null && !type.isInstance(e))) {
                continue;
            }
            if (e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) {
                seen.put(e, Boolean.TRUE);
                found.add(e);
            }
        }
    }

    /**
     * Any non-air block counts as a full cube and no entity boxes are added; the real world asks
     * each block for its own collision boxes and adds nearby entities' boxes.
     */
    public List func_72945_a(Entity entity, AxisAlignedBB box) {
        List boxes = new ArrayList();
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d);
        int y0 = Math.max(0, MathHelper.func_76128_c(box.field_72338_b));
        int y1 = Math.min(255, MathHelper.func_76128_c(box.field_72337_e));
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f);
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                for (int y = y0; y <= y1; y++) {
                    if (!func_147437_c(x, y, z)) {
                        AxisAlignedBB cube = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
                        if (cube.func_72326_a(box)) {
                            boxes.add(cube);
                        }
                    }
                }
            }
        }
        return boxes;
    }

    // Update

    public void func_72939_s() {
        for (int i = 0; i < field_72997_g.size(); i++) {
            Entity e = (Entity) field_72997_g.get(i);
            while (indexOfSame(field_72996_f, e) >= 0) {
                removeSame(field_72996_f, e);
            }
            removeFromChunk(e);
            func_72847_b(e);
        }
        field_72997_g.clear();

        for (int i = 0; i < field_73007_j.size(); i++) {
            Entity e = (Entity) field_73007_j.get(i);
            e.func_70071_h_();
            if (e.field_70128_L) {
                int at = indexOfSame(field_73007_j, e);
                if (at >= 0) {
                    field_73007_j.remove(at);
                    if (at <= i) {
                        i--;
                    }
                }
            }
        }

        for (int i = 0; i < field_72996_f.size(); i++) {
            Entity e = (Entity) field_72996_f.get(i);
            if (e == null) {
                continue;
            }
            if (!e.field_70128_L) {
                func_72870_g(e);
            }
            int at = (i < field_72996_f.size() && field_72996_f.get(i) == e) ? i : indexOfSame(field_72996_f, e);
            if (at < 0) {
                i--; // it left the list during its own update: the next one moved into this slot
                continue;
            }
            if (e.field_70128_L) {
                removeFromChunk(e);
                field_72996_f.remove(at);
                if (at <= i) {
                    i--;
                }
                if (e instanceof EntityPlayer) {
                    removeSame(field_73010_i, e);
                }
                func_72847_b(e);
            }
        }
    }

    public void func_72870_g(Entity entity) {
        boolean player = entity instanceof EntityPlayer;
        if (player) {
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) entity));
        }
        entity.func_70071_h_();
        if (player) {
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayer) entity));
        }
        int cx = MathHelper.func_76128_c(entity.field_70165_t / 16.0D);
        int cz = MathHelper.func_76128_c(entity.field_70161_v / 16.0D);
        if (!entity.field_70175_ag || entity.field_70176_ah != cx || entity.field_70164_aj != cz) {
            removeFromChunk(entity);
            func_72964_e(cx, cz).func_76612_a(entity);
        }
    }

    private void removeFromChunk(Entity e) {
        if (e.field_70175_ag) {
            func_72964_e(e.field_70176_ah, e.field_70164_aj).func_76622_b(e);
        }
    }

    private static int indexOfSame(List list, Object o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    private static void removeSame(List list, Object o) {
        int i = indexOfSame(list, o);
        if (i >= 0) {
            list.remove(i);
        }
    }

    // Weather, sounds and particles

    public void func_72894_k(float strength) {
        this.rainStrength = strength;
    }

    public void func_147442_i(float strength) {
        this.thunderStrength = strength;
    }

    /**
     * Only builds the explosion; the real world also runs it, hurting entities and breaking
     * blocks.
     */
    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.field_77286_a = flaming;
        explosion.field_82755_b = smoking;
        return explosion;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
    }
}
