// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: using an item over time.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class PlayerUseItemEvent extends PlayerEvent {
    public final ItemStack item;
    public int duration;

    public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration) {
        super(player);
        this.item = item;
        this.duration = duration;
    }

    @Cancelable
    public static class Start extends PlayerUseItemEvent {
        public Start(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    @Cancelable
    public static class Tick extends PlayerUseItemEvent {
        public Tick(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    @Cancelable
    public static class Stop extends PlayerUseItemEvent {
        public Stop(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    /**
     * Unlike Forge, Finish here has no result field, so handlers cannot see or replace the stack
     * left after use.
     */
    public static class Finish extends PlayerUseItemEvent {
        public Finish(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }
}
