/*
 * A plain item registered as chaoscore, with its texture in the tanzanite domain.
 */
package mods.chaoswither.items;

import net.minecraft.item.Item;

public class ItemChaocore extends Item {

	public ItemChaocore() {
		this.func_77655_b("chaoscore");
		this.func_111206_d("tanzanite:chaoscore");
	}
}
