/*
 * A bare world provider whose only override, func_80007_l, returns null.
 */
package mods.chaoswither.world;

import net.minecraft.world.WorldProvider;

public class ItemChaosWorld extends WorldProvider
{

    @Override
    public String func_80007_l() {
        return null;
    }
}
