// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: enchantments (ids only).
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];

    public static final Enchantment field_77335_o = new Enchantment(21);
    public static final Enchantment field_77349_p = new Enchantment(32);
    public static final Enchantment field_77346_s = new Enchantment(35);

    public final int field_77352_x;

    public Enchantment(int id) {
        this.field_77352_x = id;
        // A duplicate id overwrites here; the game throws.
        field_77331_b[id] = this;
    }
}
