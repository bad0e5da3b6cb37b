// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;

public class Items {
    public static final Item field_151045_i = new Item().func_77655_b("diamond");
    public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
    public static final Item field_151153_ao = new Item().func_77655_b("appleGold");
    public static final Item field_151156_bN = new Item().func_77655_b("netherStar");
    public static final Item field_151032_g = new Item().func_77655_b("arrow");
    public static final Item field_151031_f = new ItemBow().func_77655_b("bow");
}
