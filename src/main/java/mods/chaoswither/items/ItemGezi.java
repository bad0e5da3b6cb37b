/*
 * Plain item that sets only its "Gezi" name and a "tanzanite:gezi" string.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemGezi extends Item {

	public ItemGezi(){
        this.func_77655_b("Gezi");
        this.func_111206_d("tanzanite:gezi");
	}
}
