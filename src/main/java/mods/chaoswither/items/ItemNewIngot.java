/*
 * Plain item that sets only its "New_Ingot" name and texture string.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemNewIngot extends Item {

	public ItemNewIngot() {
		this.func_77655_b("New_Ingot");
		this.func_111206_d("tanzanite:New_Ingot");
	}
}
