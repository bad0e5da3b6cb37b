/*
 * Plain item with two name strings set; its func_77636_d override returns true for every stack and
 * exists only on the client.
 */
package mods.chaoswither.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemNewStar extends Item {

	public ItemNewStar() {
		this.func_77655_b("New_Star");
		this.func_111206_d("tanzanite:New_Star");
	}

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack){
        return true;
    }

}
