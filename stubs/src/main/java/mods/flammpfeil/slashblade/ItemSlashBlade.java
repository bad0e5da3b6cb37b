// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: another mod's item (SlashBlade), a type only.
package mods.flammpfeil.slashblade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemSlashBlade extends ItemSword {
    public ItemSlashBlade(Item.ToolMaterial material) {
        super(material);
    }
}
