// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the base entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    public int field_145783_c;
    public World field_70170_p;
    public Random field_70146_Z;
    public DataWatcher field_70180_af;
    public AxisAlignedBB field_70121_D;

    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;

    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;

    public boolean field_70122_E;
    public boolean field_70128_L;
    public boolean field_70133_I;
    public boolean field_70145_X;
    public boolean field_70158_ak;
    public boolean field_70178_ae;
    public boolean field_98038_p;
    public boolean field_70175_ag;

    public int field_70118_ct;
    public int field_70117_cu;
    public int field_70116_cv;
    public int field_70176_ah;
    public int field_70162_ai;
    public int field_70164_aj;
    public int field_70172_ad;
    public int field_70173_aa;
    public int field_71093_bK;
    private int field_70151_c;

    public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();
    public boolean captureDrops = false;

    public Entity(World world) {
        this.field_145783_c = nextEntityId++;
        this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p = world;
        this.field_70146_Z = new Random();
        if (world != null && world.field_73011_w != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
        this.func_70088_a();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected void func_70088_a() {
    }

    public int func_145782_y() {
        return field_145783_c;
    }

    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = field_70130_N / 2.0F;
        double minY = y - field_70129_M;
        AxisAlignedBB box = field_70121_D;
        box.field_72340_a = x - half;
        box.field_72338_b = minY;
        box.field_72339_c = z - half;
        box.field_72336_d = x + half;
        box.field_72337_e = minY + field_70131_O;
        box.field_72334_f = z + half;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = this.field_70165_t = x;
        this.field_70167_r = this.field_70137_T = this.field_70163_u = y + field_70129_M;
        this.field_70166_s = this.field_70136_U = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_82149_j(Entity other) {
        func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }

    /**
     * Only position, angles, motion and dimension are copied; the game's method copies the other
     * entity's saved NBT data.
     */
    public void func_82141_a(Entity other, boolean keepAll) {
        func_82149_j(other);
        this.field_70159_w = other.field_70159_w;
        this.field_70181_x = other.field_70181_x;
        this.field_70179_y = other.field_70179_y;
        this.field_71093_bK = other.field_71093_bK;
    }

    public void func_70071_h_() {
        func_70030_z();
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    /**
     * Only the previous-position copy, tick count and fire countdown happen here; the game's
     * version also handles water, lava, fire damage, portals and the void.
     */
    public void func_70030_z() {
        this.field_70169_q = this.field_70142_S = field_70165_t;
        this.field_70167_r = this.field_70137_T = field_70163_u;
        this.field_70166_s = this.field_70136_U = field_70161_v;
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
        ++this.field_70173_aa;
        if (field_70151_c > 0) {
            --field_70151_c;
        }
    }

    /**
     * The offset is added with no block collision, step-up or fall handling, unlike the game's
     * method.
     */
    public void func_70091_d(double dx, double dy, double dz) {
        func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70047_e() {
        return 0.0F;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70074_a(EntityLivingBase killed) {
    }

    public void func_70100_b_(EntityPlayer player) {
    }

    public void func_70103_a(byte state) {
    }

    public void func_70077_a(EntityLightningBolt bolt) {
        if (!field_70178_ae) {
            func_70097_a(DamageSource.field_76372_a, 5.0F);
        }
        // This always raises fire to 8 seconds (160 ticks); the game's method adds one tick to the
        // fire counter and sets 8 seconds only when that makes it exactly zero.
        func_70015_d(8);
    }

    public void func_70015_d(int seconds) {
        // Fire-immune entities are skipped here and fire protection is not applied, while the
        // game's method sets the time for them too, reduced by that enchantment.
        if (!field_70178_ae && field_70151_c < seconds * 20) {
            field_70151_c = seconds * 20;
        }
    }

    public boolean func_70027_ad() {
        return field_70151_c > 0;
    }

    public void func_70066_B() {
        field_70151_c = 0;
    }

    public void func_70050_g(int air) {
        field_70180_af.func_75692_b(1, Short.valueOf((short) air));
    }

    protected boolean func_70083_f(int flag) {
        return (field_70180_af.func_75683_a(0) & (1 << flag)) != 0;
    }

    protected void func_70052_a(int flag, boolean on) {
        byte flags = field_70180_af.func_75683_a(0);
        flags = (byte) (on ? flags | (1 << flag) : flags & ~(1 << flag));
        field_70180_af.func_75692_b(0, Byte.valueOf(flags));
    }

    public boolean func_70093_af() {
        return func_70083_f(1);
    }

    public void func_70095_a(boolean sneaking) {
        func_70052_a(1, sneaking);
    }

    public void func_82142_c(boolean invisible) {
        func_70052_a(5, invisible);
    }

    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        if (name != null) {
            return StatCollector.func_74838_a("entity." + name + ".name");
        }
        // With no registered name, the first named class upward is used and a leading "Entity" is
        // dropped, so EntityFoo gives Foo; the game translates entity.generic.name instead.
        Class<?> c = getClass();
        while (c.getSimpleName().isEmpty()) {
            c = c.getSuperclass();
        }
        name = c.getSimpleName();
        if (name.startsWith("Entity") && name.length() > 6) {
            name = name.substring(6);
        }
        return name;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count), 0.0F);
    }

    public EntityItem func_70099_a(ItemStack stack, float yOffset) {
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return null;
        }
        // No pickup delay is set on the drop, where the game's method gives it 10 ticks.
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        if (captureDrops) {
            capturedDrops.add(drop);
        } else if (field_70170_p != null) {
            field_70170_p.func_72838_d(drop);
        }
        return drop;
    }
}
