/*
 * Custom potion whose per-tick effect depends on which registered potion this instance is. The one
 * matching chaoswither.ondeath drains a living player to zero health. The one matching
 * chaoswither.invincible keeps a player alive and lets nearby chaos swords react to them.
 * func_76397_a returns true, so func_76394_a runs every tick while the effect lasts, and the
 * vanilla effect is applied afterward in every case.
 */
package mods.chaoswither.potion;

import java.util.List;

import mods.chaoswither.chaoswither;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;

public class ChaosPotions extends Potion {

    /**
     * Holds the third constructor argument, which is also passed unchanged to the superclass.
     */
    public int level;

    public ChaosPotions(int id, boolean bad,int level) {
        super(id, bad, level);
        this.level = level;
    }

    @Override
    public Potion func_76399_b(int x, int y) {
        // Returns this rather than the superclass result, so callers keep the ChaosPotions
        // instance.
        super.func_76399_b(x, y);
        return this;
    }

    /**
     * Ready on every tick, so the effect below runs each tick while the potion lasts.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (entity.func_70089_S() && this.field_76415_H == chaoswither.ondeath.field_76415_H && entity instanceof EntityPlayer && !entity.field_70128_L) {
            entity.func_70645_a(DamageSource.field_76376_m);
            if (entity.func_110143_aJ() <= 0) {
                entity.func_70106_y();
            }

            // Runs even when func_70106_y was just called above. A magic source of its own, so the
            // shared one is left as it is.
            entity.func_70097_a(new DamageSource("magic").func_76348_h().func_82726_p().func_76359_i(), 4f);

            // Health is zeroed in three places: the current value, the base of the max-health
            // attribute, and data-watcher slot 6. In slot 6, clamping 0 into the range 0 to max
            // health gives 0.
            entity.func_110142_aN().func_94547_a(DamageSource.field_76376_m, entity.func_110143_aJ(), entity.func_110143_aJ());
            entity.func_70606_j(0.0F);
            entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
            entity.func_70096_w().func_75692_b(6, MathHelper.func_76131_a(0, 0, entity.func_110138_aP()));

            entity.field_70129_M = 0.1f;
            ((EntityPlayer) entity).func_71064_a(StatList.field_75960_y, 1);
            entity.field_70735_aL = 0.0F;
        }
        if (entity.func_70089_S() && this.field_76415_H == chaoswither.invincible.field_76415_H && entity instanceof EntityPlayer) {
            // A player with health above zero is refilled to max health, and one at zero or below
            // gets 20 instead; the dead flag is then cleared.
            if (entity.func_110143_aJ() > 0) entity.func_70606_j(entity.func_110138_aP());
            else entity.func_70606_j(20.0f);
            entity.field_70128_L = false;
            EntityPlayer player = (EntityPlayer) entity;
            // Entities other than the player inside its bounding box grown by 2 blocks on each
            // axis.
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
            if (list != null && !list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    Entity item = (Entity)list.get(j);
                    if (item != null && item instanceof EntityItem) {
                        if (((EntityItem) item).func_92059_d() != null && ((EntityItem) item).func_92059_d().func_77973_b() == chaoswither.chaossword) {
                            // The sword item only acts on the player when the inventory holds no
                            // chaos sword and func_70093_af is false, so a player already carrying
                            // one is skipped.
                            if (player.field_71071_by.func_146028_b(chaoswither.chaossword) == false && !player.func_70093_af()) {
                               ((EntityItem) item).func_70100_b_(player);
                            }
                        }
                    }
                }
            }
        }
        super.func_76394_a(entity, amplifier);
    }
}
