/*
 * A plain item named youaredied, with its texture in the tanzanite domain.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemDead extends Item {

	public ItemDead() {
		this.func_77655_b("youaredied");
		this.func_111206_d("tanzanite:youaredied");
	}
}
