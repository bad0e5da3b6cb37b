/*
 * Plain item that sets only its "New_Powder" name and texture string.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemNewPowder extends Item {

	public ItemNewPowder() {
		this.func_77655_b("New_Powder");
		this.func_111206_d("tanzanite:New_Powder");
	}
}
