/*
 * Supplies the "chaos" damage type tied to a source entity; its death message picks one of three
 * translation keys at random, and it opts out of difficulty scaling.
 */
package mods.chaoswither.DamageSource;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IChatComponent;

public class NewDamageSource
  extends EntityDamageSource
{
  private static final Random random = new Random();
  
  public NewDamageSource(Entity source)
  {
    super("chaos", source);
  }
  
  public IChatComponent func_151519_b(EntityLivingBase entityLiving)
  {
    String baseKey = "death.attack.chaos";
    
    // The shared static Random gives 0, 1 or 2, so the key is e.g. "death.attack.chaos.1"; the
    // victim's and the source entity's display names fill the message arguments.
    int variant = random.nextInt(3);
    String key = baseKey + "." + variant;
    
    return new ChatComponentTranslation(key, new Object[] { entityLiving.func_145748_c_(), this.field_76386_o.func_145748_c_() });
  }
  
  /**
   * Always false, so this damage is never scaled by difficulty, whatever the source entity is.
   */
  public boolean func_76350_n()
  {
    return false;
  }
}
