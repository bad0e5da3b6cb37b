// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the bow.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.world.World;

public class ItemBow extends Item {
    public ItemBow() {
        this.field_77777_bU = 1;
        func_77656_e(384);
    }

    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.bow;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Items.field_151032_g)) {
            player.func_71008_a(stack, func_77626_a(stack));
        }
        return stack;
    }

    // Shoots an arrow once drawn for at least a few ticks; uses up an arrow unless creative.
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
        // Unlike Minecraft's bow, there is no ArrowLooseEvent, Infinity, enchantments, critical
        // shot or sound.
        float draw = (func_77626_a(stack) - timeLeft) / 20.0F;
        draw = Math.min((draw * draw + draw * 2.0F) / 3.0F, 1.0F);
        if (draw < 0.1F) {
            return;
        }
        boolean creative = player.field_71075_bZ.field_75098_d;
        if (!creative && !player.field_71071_by.func_146026_a(Items.field_151032_g)) {
            return;
        }
        stack.func_77972_a(1, player);
        if (world != null && !world.field_72995_K) {
            world.func_72838_d(new EntityArrow(world, player, draw * 2.0F));
        }
    }
}
