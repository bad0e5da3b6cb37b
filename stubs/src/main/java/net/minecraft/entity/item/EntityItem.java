// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    /**
     * There is no pickup delay or EntityItemPickupEvent here, unlike the game.
     */
    public void func_70100_b_(EntityPlayer player) {
        if (field_70128_L || stack == null) {
            return;
        }
        player.field_71071_by.func_70441_a(stack);
        if (stack.field_77994_a <= 0) {
            func_70106_y();
        }
    }
}
