// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a player's inventory.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack func_70445_o() {
        return field_70457_g;
    }

    public void func_70437_b(ItemStack stack) {
        field_70457_g = stack;
    }

    public ItemStack func_70440_f(int slot) {
        return field_70460_b[slot];
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot) {
        if (slot >= field_70462_a.length) {
            return field_70460_b[slot - field_70462_a.length];
        }
        return field_70462_a[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot >= field_70462_a.length) {
            field_70460_b[slot - field_70462_a.length] = stack;
        } else {
            field_70462_a[slot] = stack;
        }
    }

    public boolean func_146028_b(Item item) {
        for (ItemStack stack : field_70462_a) {
            if (stack != null && stack.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    public boolean func_70431_c(ItemStack wanted) {
        if (wanted == null) {
            return false;
        }
        for (ItemStack stack : field_70460_b) {
            if (stack != null && stack.func_77969_a(wanted)) {
                return true;
            }
        }
        for (ItemStack stack : field_70462_a) {
            if (stack != null && stack.func_77969_a(wanted)) {
                return true;
            }
        }
        return false;
    }

    // consumeInventoryItem: takes one of the item from the main inventory.
    public boolean func_146026_a(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            ItemStack stack = field_70462_a[i];
            if (stack != null && stack.func_77973_b() == item) {
                if (--stack.field_77994_a <= 0) {
                    field_70462_a[i] = null;
                }
                return true;
            }
        }
        return false;
    }

    // addItemStackToInventory: tops up stacks of the same item and damage, then fills empty slots.
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) {
            return false;
        }
        int before = stack.field_77994_a;
        int max = stack.func_77976_d();
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack here = field_70462_a[i];
            // Stacks merge here when item and damage match, with no check on NBT tags, unlike the
            // game, which also requires equal tags before topping up a stack.
            if (here != null && max > 1 && here.func_77969_a(stack) && here.field_77994_a < max) {
                int moved = Math.min(max - here.field_77994_a, stack.field_77994_a);
                here.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                ItemStack put = stack.func_77946_l();
                put.field_77994_a = Math.min(max, stack.field_77994_a);
                stack.field_77994_a -= put.field_77994_a;
                field_70462_a[i] = put;
            }
        }
        return stack.field_77994_a < before;
    }

    // clearInventory (the coremod gives this body to EventUtil): a null item or damage -1 matches all.
    public int func_146027_a(Item item, int damage) {
        int count = 0;
        // Only the main and armour slots are cleared here, unlike the game's clearInventory, which
        // also empties the cursor stack when it matches.
        ItemStack[][] parts = {field_70462_a, field_70460_b};
        for (ItemStack[] part : parts) {
            for (int i = 0; i < part.length; i++) {
                ItemStack stack = part[i];
                if (stack != null && (item == null || stack.func_77973_b() == item)
                        && (damage <= -1 || stack.func_77960_j() == damage)) {
                    count += stack.field_77994_a;
                    part[i] = null;
                }
            }
        }
        return count;
    }

    // dropAllItems (the coremod gives this body to EventUtil).
    public void func_70436_m() {
        ItemStack[][] parts = {field_70462_a, field_70460_b};
        for (ItemStack[] part : parts) {
            for (int i = 0; i < part.length; i++) {
                if (part[i] != null) {
                    field_70458_d.func_146097_a(part[i], true, false);
                    part[i] = null;
                }
            }
        }
    }
}
