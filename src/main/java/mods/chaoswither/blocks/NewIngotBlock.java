/*
 * Defines a block that needs a pickaxe of harvest level 100, has hardness 300 and very high blast
 * resistance, and sits in a creative tab.
 */
package mods.chaoswither.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class NewIngotBlock
  extends Block
{
  public NewIngotBlock(Material materialIn, String name)
  {
    super(materialIn);
    setHarvestLevel("pickaxe", 100);
    func_149711_c(300.0F);
    func_149752_b(18000000.0F);
 
    func_149647_a(CreativeTabs.field_78030_b);
    
    func_149663_c("chaosblock");
    func_149658_d("tanzanite:" + "chaosblock");
  }
}
