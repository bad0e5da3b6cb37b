/*
 * Plain item that sets only its "New_Grain" name and texture string.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemNewGrain extends Item {

	public ItemNewGrain() {
		this.func_77655_b("New_Grain");
		this.func_111206_d("tanzanite:New_Grain");
	}
}
