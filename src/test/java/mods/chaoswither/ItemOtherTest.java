/*
 * Two JUnit cases share one world, started once for the class. Each puts an Item_other stack in
 * the user's first main slot and calls func_77957_a on it with that user. The cases then read each
 * target's health and potions, the stack size, and the bolt found by boltAt. Every target stands
 * on its own x and z, because boltAt matches a bolt only by those two coordinates.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.at;
import static mods.chaoswither.TestWorld.boltAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityWitherPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Item_other strikes the living entities in its box, each kind as its code says; the user is spared. */
public class ItemOtherTest {

    /**
     * Set once by load and shared by both cases, so each case works in its own corner of the map:
     * one near x 50, z 50, the other near x -50, z -50.
     */
    private static World world;

    @BeforeClass
    public static void load() {
        world = TestWorld.start();
    }

    /**
     * Raises the max-health attribute first and then the health to the same value, so the target
     * lives through the strike and the health left can be measured exactly.
     */
    private static <T extends EntityLivingBase> T tough(T entity, float health) {
        entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
        entity.func_70606_j(health);
        return entity;
    }

    @Test
    public void rightClickStrikesPlayersMobsAndWitherPlayersInRangeButNotTheUser() {
        EntityPlayer user = at(new EntityPlayer(world, "User"), 50.5D, 64.0D, 50.5D);
        EntityPlayer victim = at(tough(new EntityPlayer(world, "Victim"), 1000000.0F), 53.5D, 64.0D, 50.5D);
        EntityChicken mob = at(tough(new EntityChicken(world), 10056500.0F), 50.5D, 64.0D, 54.5D);
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), 45.5D, 64.0D, 50.5D);
        ItemStack stack = new ItemStack(chaoswither.itemother, 2);
        user.field_71071_by.field_70462_a[0] = stack;

        // The stack starts at 2. The user is not creative, so one is used up here; the check at
        // the end expects 1.
        stack.func_77957_a(world, user);

        // 1000000 - 777777 - 5000 leaves exactly 217223, so a player in range takes both amounts
        // and is hit with the game's plain bolt.
        assertEquals(1000000.0F - 777777.0F - 5000.0F, victim.func_110143_aJ(), 0.0F);
        assertSame(EntityLightningBolt.class, boltAt(victim).getClass());
        for (Potion p : new Potion[] {Potion.field_76422_e, Potion.field_82731_v, Potion.field_76437_t, Potion.field_76421_d,
                Potion.field_76431_k, Potion.field_76438_s}) {
            assertTrue(p.func_76393_a(), victim.func_70644_a(p));
        }
        // 10056500 - 55500 - 10000000 leaves 1000. The mob gets the chaos bolt, and since that
        // bolt is itself an EntityLightningBolt, the next check also holds.
        assertEquals(10056500.0F - 55500.0F - 1.0E7F, mob.func_110143_aJ(), 0.0F);
        assertSame(EntityChaosLightningBolt.class, boltAt(mob).getClass());
        assertTrue(boltAt(mob) instanceof EntityLightningBolt);
        // A Wither Player is counted on its own wither health, 12345 - 700 = 11645, and not on the
        // base health.
        assertEquals(12345.0F - 700.0F, boss.getWitherHealth(), 0.0F);
        assertSame(EntityChaosLightningBolt.class, boltAt(boss).getClass());

        // The user ends the case as it began: 20 health, no effects and no bolt.
        assertEquals(20.0F, user.func_110143_aJ(), 0.0F);
        assertTrue(user.func_70651_bq().isEmpty());
        assertNull(boltAt(user));
        assertEquals(1, stack.field_77994_a);
    }

    @Test
    public void onlyLivingEntitiesInsideTheBoxAreStruckAndCreativeKeepsTheItem() {
        EntityPlayer user = at(new EntityPlayer(world, "Creative"), -50.5D, 64.0D, -50.5D);
        user.field_71075_bZ.field_75098_d = true;
        // This chicken sits 14 blocks above the user and must still be reached, ending at 0
        // health.
        EntityChicken above = at(new EntityChicken(world), -50.5D, 78.0D, -50.5D);
        // This chicken sits 12 blocks to the side and must keep its base 4 health and get no bolt,
        // so the box is taller than it is wide.
        EntityChicken aside = at(new EntityChicken(world), -62.5D, 64.0D, -50.5D);
        // A dropped item 2 blocks away shows that only living entities are struck: it stays alive
        // and gets no bolt.
        EntityItem item = at(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i)), -48.5D, 64.0D, -50.5D);
        ItemStack stack = new ItemStack(chaoswither.itemother, 1);
        user.field_71071_by.field_70462_a[0] = stack;

        stack.func_77957_a(world, user);

        assertEquals(0.0F, above.func_110143_aJ(), 0.0F);
        assertEquals(4.0F, aside.func_110143_aJ(), 0.0F);
        assertNull(boltAt(aside));
        assertFalse(item.field_70128_L);
        assertNull(boltAt(item));
        // The user is in creative mode, so a stack of 1 is not used up.
        assertEquals(1, stack.field_77994_a);
    }
}
