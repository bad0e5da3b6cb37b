/*
 * Each case makes server players in the shared world with player() and drives a potion on them
 * with tick(). It then reads health, max health, watcher slot 6 and the sword count taken by
 * swords(). Each case uses its own x, from 0 to 100 in steps of 20, so players and swords from
 * other cases stay out of reach of one another. The world is set up once by load before any case
 * runs.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Invincible, ondeath and silly carried by a player, each run by the host's potion update
 * (the carried PotionEffect's tick, which asks the potion whether it is ready and then performs it).
 */
public class PotionsTest {

    private static WorldServer world;

    @BeforeClass
    public static void load() {
        world = TestWorld.start();
    }

    /**
     * Max health is 40 while watcher slot 6 holds 5. After one tick the slot must read 40, and the
     * sword 1.5 blocks away must be gone from the world and in the inventory.
     */
    @Test
    public void invincibleHealsToMaxHealthAndPicksUpAChaosSwordNearby() {
        EntityPlayerMP player = player(0, 40.0F);
        // Stored health: a carrier of invincible is a god and reads 20 whatever is stored.
        player.func_70096_w().func_75692_b(6, Float.valueOf(5.0F));
        EntityItem sword = sword(player, 1.5D);
        tick(player, chaoswither.invincible);
        assertEquals(40.0F, player.func_70096_w().func_111145_d(6), 0.0F);
        assertTrue(sword.field_70128_L);
        assertEquals(1, swords(player));
    }

    /**
     * Three players, each one reason not to pick up: one sneaks with a sword 1.5 away, one has a
     * sword 4 blocks off, and one already holds a sword with a second one nearby. None of the
     * three swords may be taken, and the holder must still have exactly 1.
     */
    @Test
    public void invincibleLeavesTheSwordWhenSneakingOutOfReachOrAlreadyCarried() {
        EntityPlayerMP sneaking = player(20, 20.0F);
        sneaking.func_70095_a(true);
        EntityItem nearSneaker = sword(sneaking, 1.5D);
        EntityPlayerMP far = player(40, 20.0F);
        EntityItem farAway = sword(far, 4.0D);
        EntityPlayerMP holder = player(60, 20.0F);
        holder.field_71071_by.func_70441_a(new ItemStack(chaoswither.chaossword));
        EntityItem second = sword(holder, 1.5D);
        tick(sneaking, chaoswither.invincible);
        tick(far, chaoswither.invincible);
        tick(holder, chaoswither.invincible);
        assertFalse(nearSneaker.field_70128_L);
        assertFalse(farAway.field_70128_L);
        assertFalse(second.field_70128_L);
        assertEquals(0, swords(sneaking));
        assertEquals(0, swords(far));
        assertEquals(1, swords(holder));
    }

    @Test
    public void ondeathZeroesHealthAndMaxHealthOfACarrierWhoReadsAlive() {
        // Only a god still reads alive while carrying ondeath (a plain carrier reads 0 health),
        // so a player in full chaos armour is the one the potion's strike reaches.
        EntityPlayerMP player = player(80, 20.0F);
        // Armour slots run from boots at index 0 up to the helmet at index 3.
        player.field_71071_by.field_70460_b[0] = new ItemStack(chaoswither.chaosBoots);
        player.field_71071_by.field_70460_b[1] = new ItemStack(chaoswither.chaosLeggings);
        player.field_71071_by.field_70460_b[2] = new ItemStack(chaoswither.chaosChestplate);
        player.field_71071_by.field_70460_b[3] = new ItemStack(chaoswither.chaosHelmet);
        tick(player, chaoswither.ondeath);
        assertEquals(0.0F, player.func_110138_aP(), 0.0F);
        assertEquals(0.0F, player.func_70096_w().func_111145_d(6), 0.0F);
        // Its strike takes a magic source of its own: the game's shared one still spares creative players.
        assertFalse(DamageSource.field_76376_m.func_76357_e());
    }

    @Test
    public void sillyOnlyRunsTheBaseEffect() {
        // The player's health is set below the 40 max, so any heal, hurt or death caused by silly
        // would show up in the checks.
        EntityPlayerMP player = player(100, 40.0F);
        player.func_70606_j(5.0F);
        tick(player, chaoswither.SILLY);
        assertEquals(5.0F, player.func_110143_aJ(), 0.0F);
        assertEquals(40.0F, player.func_110138_aP(), 0.0F);
        assertFalse(player.field_70128_L);
        // The player must still be in the world's loaded entity list, so silly did not remove
        // them.
        assertTrue(world.field_72996_f.contains(player));
    }

    /**
     * Sets the max-health attribute before the health, so health can reach values above the
     * default 20, such as 40. The player is then added to the shared world.
     */
    private static EntityPlayerMP player(int x, float maxHealth) {
        EntityPlayerMP player = new EntityPlayerMP(world, "P" + x);
        player.func_70012_b(x + 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        player.func_70606_j(maxHealth);
        world.func_72838_d(player);
        return player;
    }

    /**
     * The sword is placed dx blocks along x from the player, at the same y and z, so its distance
     * is exactly dx.
     */
    private static EntityItem sword(EntityPlayer player, double dx) {
        EntityItem item = new EntityItem(world, player.field_70165_t + dx, player.field_70163_u, player.field_70161_v,
                new ItemStack(chaoswither.chaossword));
        world.func_72838_d(item);
        return item;
    }

    /**
     * Adds an effect of the potion's id with duration 100 and amplifier 0, then runs one tick of
     * the active effect on the player. A potion whose effect is not active would make func_70660_b
     * return null here.
     */
    private static void tick(EntityPlayer player, Potion potion) {
        player.func_70690_d(new PotionEffect(potion.field_76415_H, 100, 0));
        player.func_70660_b(potion).func_76455_a(player);
    }

    /**
     * Counts only main-inventory stacks of the chaos sword and skips empty slots. A stack holding
     * several swords still counts as 1.
     */
    private static int swords(EntityPlayer player) {
        int n = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == chaoswither.chaossword) {
                n++;
            }
        }
        return n;
    }
}
