/*
 * Implements a sword item whose handlers keep the holding player's state reset, scan boxes in
 * front of the player and run the EntityTool attack helpers on what they find, break blocks along
 * the look line, and spawn EntityNewThrow when no living entity is close ahead. The inventory tick
 * func_77663_a does most of the work: it claims the item for the first player it sees, makes any
 * other player drop the exact stack, sets SillyMode from ChaosUpdateEvent.isOtherGod1, and then
 * reapplies effects, enchantments and item damage values. hasowner, owner and SillyMode are
 * instance fields on the item, written by that tick and read by the tooltips and the ownership
 * check. KillAllPlayer, godKill and getEntity are static helpers that need no item instance.
 */
package mods.chaoswither.items;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mods.chaoswither.chaoswither;
import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityLongHit;
import mods.chaoswither.entity.EntityNewThrow;
import mods.chaoswither.entity.EntityTool;
import mods.chaoswither.event.ChaosUpdateEvent;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemChaosGodSword extends ItemSword{

    /**
     * Built once when the class loads, under the name "Chaos". As a float, Integer.MAX_VALUE rounds
     * to 2147483648.
     */
    public static ToolMaterial enumToolMaterialChaos = EnumHelper.addToolMaterial("Chaos", Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Becomes true the first time func_77663_a runs with a player, and no method here sets it back
     * to false; setOwner does not touch it.
     */
    private boolean hasowner = false;
    private final int newone = 0;
    /**
     * Stored together with hasowner in func_77663_a, or replaced by setOwner; its display name is
     * what the ownership check compares against.
     */
    private EntityPlayer owner= null;
    /**
     * Overwritten on every func_77663_a call with a player: true when isOtherGod1 holds for that
     * player, false otherwise.
     */
    protected boolean SillyMode = false;

    /**
     * The shared material is passed to ItemSword first; the two strings then go to func_77655_b
     * and func_111206_d unchanged.
     */
    public ItemChaosGodSword() {
        super(enumToolMaterialChaos);
        this.func_77655_b("ChaosGodSword");
        this.func_111206_d("tanzanite:God_Sword");
    }

    /**
     * Goes through getOwner, so it returns null until an owner has been stored, and the owner's
     * display name after that.
     */
    public final String getOwnerName()
    {
        if ((getOwner() != null))
        {
            return this.owner.getDisplayName();
        }
        return null;
    }
    public final EntityPlayer getOwner()
    {
        if ((this.owner != null))
        {
            return owner;
        }
    return null;
    }
    /**
     * A null argument is ignored, so an owner that has been set cannot be cleared through this
     * method.
     */
    public void setOwner(EntityPlayer player) {
        if ((player != null))
            this.owner=player;
    }
    public boolean hasOwner() {
        return this.hasowner;
    }

    public boolean isSillyMode() {
        return this.SillyMode;
    }
    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setSillyMode(Boolean sillyMode) {
        this.SillyMode = sillyMode;
    }
    /**
     * The flag is read from the stack's item cast to this class, so a stack holding any other item
     * type would throw ClassCastException here.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack item, final EntityPlayer player, final List list, final boolean tooltip) {
        super.func_77624_a(item, player, list, tooltip);
        list.add(ChaosUpdateEvent.makeColour(StatCollector.func_74838_a("info.sillymode") + ": " + (((ItemChaosGodSword)item.func_77973_b()).isSillyMode() ? StatCollector.func_74838_a("info.sillymode.on") : StatCollector.func_74838_a("info.sillymode.off"))));
    }
    public boolean func_77616_k(final ItemStack stack) {
        return true;
    }
    /**
     * Whatever damage value is requested, 0 is what reaches the superclass.
     */
    public void setDamage(ItemStack itemStack, int damage)
    {
        super.setDamage(itemStack, 0);
    }

    @Override
    public boolean func_77645_m() {
        return false;
    }
    public boolean canItemHarvestBlock(final Block block) {
        return true;
    }
    /**
     * Reports 0 for every stack, whatever value the stack itself stores.
     */
    @Override
    public int getDamage(final ItemStack stack) {
        return 0;
    }
    /**
     * Calls the superclass tooltip method, then appends keys info.ChaosGodSword.1 to .4, coloured
     * through makeColour for the first two only, followed by the same silly-mode line as
     * func_77624_a.
     */
    @SideOnly(Side.CLIENT)
    public void addInformation(final ItemStack stack, final EntityPlayer player, final List<String> tooltip, final Boolean b) {
        super.func_77624_a(stack, player, tooltip, b);
        tooltip.add(ChaosUpdateEvent.makeColour(StatCollector.func_74838_a("info.ChaosGodSword.1")));
        tooltip.add(ChaosUpdateEvent.makeColour(StatCollector.func_74838_a("info.ChaosGodSword.2")));
        tooltip.add(StatCollector.func_74838_a("info.ChaosGodSword.3"));
        tooltip.add(StatCollector.func_74838_a("info.ChaosGodSword.4"));
        tooltip.add(ChaosUpdateEvent.makeColour(StatCollector.func_74838_a("info.sillymode") + ": " + (((ItemChaosGodSword)stack.func_77973_b()).isSillyMode() ? StatCollector.func_74838_a("info.sillymode.on") : StatCollector.func_74838_a("info.sillymode.off"))));
    }
    /**
     * Breaks the blocks along the player's line of sight and throws a hit entity when nothing is in reach.
     */
    @Override
    public boolean onEntitySwing(final EntityLivingBase entityLiving, final ItemStack stack) {
        if (entityLiving instanceof EntityPlayer) {
            // There are four passes. i = 0 and i = 1 both use vec3 once, then 2 and 3 times. With
            // vec3 = (0, 0, 1), x stays the floor of field_70165_t and z takes the floor of
            // field_70161_v plus 1, 1, 2 and 3. nothingInReach is checked on every pass, so one swing
            // can spawn up to four EntityNewThrow, on the server only.
            for (int i=0;i<4;i++) {

                final EntityPlayer player = (EntityPlayer)entityLiving;
                if (!player.field_70170_p.field_72995_K && nothingInReach(player)) {
                    final EntityNewThrow hit = new EntityNewThrow(player.field_70170_p, player);
                    player.field_70170_p.func_72838_d(hit);
                }
                // On the server, setSilly runs while func_70093_af is true, and it adds a new
                // stack only when isOtherGod1 returns false for this player.
                if (!player.field_70170_p.field_72995_K && player.func_70093_af()) {
                    setSilly(ChaosUpdateEvent.isOtherGod1(player), player);
                }
                // Unless field_75098_d is set, field_70128_L is cleared and func_70606_j receives
                // func_110138_aP(), or 20 when that value is zero or negative. The same fallback
                // is repeated in func_77659_a, onLeftClickEntity and func_77663_a.
                if (!player.field_71075_bZ.field_75098_d) {
                    player.field_70128_L = false;
                    if (player.func_110138_aP() > 0.0f) {
                        player.func_70606_j(player.func_110138_aP());
                    }
                    else {
                        player.func_70606_j(20.0f);
                    }
                }
                // The vertical step also includes func_70047_e(). With vec3 = (0, 0, 1), dy is
                // func_70047_e() on every pass, so y stays at the floor of field_70163_u plus that
                // value while only z moves forward.
                final Vec3 vec3 = player.func_70676_i(1.0f);
                final double dx = (i == 0) ? vec3.field_72450_a : (vec3.field_72450_a * i);
                final double dy = (i == 0) ? (entityLiving.func_70047_e() + vec3.field_72448_b) : (entityLiving.func_70047_e() + vec3.field_72448_b * i);
                final double dz = (i == 0) ? vec3.field_72449_c : (vec3.field_72449_c * i);
                final int y = MathHelper.func_76128_c(entityLiving.field_70163_u + dy);
                final int x = MathHelper.func_76128_c(entityLiving.field_70165_t + dx);
                final int z = MathHelper.func_76128_c(entityLiving.field_70161_v + dz);
                // Block handling runs only while field_72995_K is false and func_147437_c returns
                // false for the target position.
                if (!entityLiving.field_70170_p.field_72995_K && !entityLiving.field_70170_p.func_147437_c(x, y, z)) {

                    stack.func_77972_a(2, entityLiving);

                    final Block currentBlock = entityLiving.field_70170_p.func_147439_a(x, y, z);
                    if (currentBlock.func_149688_o() != Material.field_151579_a) {
                        // The metadata is read before removedByPlayer runs, so func_149664_b and
                        // func_149636_a receive the value the block had while it was still in
                        // place.
                        final int blockMeta = player.field_70170_p.func_72805_g(x, y, z);
                        currentBlock.removedByPlayer(player.field_70170_p, player, x, y, z, false);
                        currentBlock.func_149664_b(player.field_70170_p, x, y, z, blockMeta);
                        currentBlock.func_149636_a(player.field_70170_p, player, x, y, z, blockMeta);
                    }
                }
            }
        }
        // The result is false for every input, players or not.
        return false;
    }
    @Override
    public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
        if (player.func_110138_aP() > 0.0f) {
            player.func_70606_j(player.func_110138_aP());
        }
        else {
            player.func_70606_j(20.0f);
        }
        player.field_70128_L = false;
        final Vec3 vec3 = player.func_70676_i(1.0f);
        final double dx = vec3.field_72450_a * 20.0;
        final double dy = player.func_70047_e() + vec3.field_72448_b * 20.0;
        final double dz = vec3.field_72449_c * 20.0;
        // Worked example with look vector (0, 0, 1): the player's box is grown by 20 on each axis,
        // then shifted 20 along z and raised by func_70047_e(). This puts the scanned region ahead
        // of the player rather than around them.
        final List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0, 20.0, 20.0).func_72317_d(dx, dy, dz));
        if (entities != null && !entities.isEmpty()) {
            for (int i = 0; i < entities.size(); ++i) {
                final Entity entity = (Entity)entities.get(i);
                // A player target is passed to AttackEntityPlayer as both the entity and the
                // EntityPlayer argument. Every other living target gets AttackSimpleEntity and
                // then AttackSlyEntity, with the user as the attacker.
                if (entity != player && entity instanceof EntityLivingBase) {
                    if (entity instanceof EntityPlayer) {
                        EntityTool.AttackEntityPlayer(world, entity, (EntityPlayer)entity);
                    }
                    if (!(entity instanceof EntityPlayer)) {
                        EntityTool.AttackSimpleEntity(world, (EntityLivingBase)entity, player);
                        EntityTool.AttackSlyEntity(world, (EntityLivingBase)entity, player);
                    }
                }
            }
        }
        final double dx2 = vec3.field_72450_a * 100.0;
        final double dy2 = player.func_70047_e() + vec3.field_72448_b * 100.0;
        final double dz2 = vec3.field_72449_c * 100.0;
        // Built the same way as the first box, but grown and shifted by 100 instead of 20.
        final List entities2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(100.0, 100.0, 100.0).func_72317_d(dx2, dy2, dz2));
        if (entities2 != null && !entities2.isEmpty()) {
            for (int j = 0; j < entities2.size(); ++j) {
                final Entity entity2 = (Entity)entities2.get(j);
                if (player.func_70093_af()) {
                    if (entity2 instanceof EntityLivingBase) {
                        final EntityLivingBase target = (EntityLivingBase)entity2;
                        // Living entities get func_70015_d(Integer.MAX_VALUE) before
                        // AttackSimpleEntity. Any other entity instead gets an
                        // EntityChaosLightningBolt at its position through func_72942_c, followed
                        // by AttackSpecialEntity.
                        target.func_70015_d(Integer.MAX_VALUE);
                        EntityTool.AttackSimpleEntity(world, target, player);
                    }
                    else {
                        entity2.field_70170_p.func_72942_c(new EntityChaosLightningBolt(entity2.field_70170_p, entity2.field_70165_t, entity2.field_70163_u, entity2.field_70161_v));
                        EntityTool.AttackSpecialEntity(world, entity2, player);
                    }
                }
            }
        }
        // The same stack is returned, so the held item is not replaced.
        return stack;
    }
    public static void KillAllPlayer(final EntityLivingBase target) {
        // Skipped only when the target is already flagged field_70128_L and func_110143_aJ() is
        // zero or below. In every other case the full sequence runs.
        if (!target.field_70128_L || target.func_110143_aJ() > 0.0f) {
            if (target instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer)target;
                player.func_70674_bp();
                player.field_70172_ad = 0;
                // func_70097_a receives Float.MAX_VALUE with a source built from field_76380_i
                // through four chained calls. The plain field_76380_i is what func_70645_a gets
                // afterwards.
                player.func_70097_a(DamageSource.field_76380_i.func_82726_p().func_76348_h().func_76359_i().func_151518_m(), Float.MAX_VALUE);
                player.func_70606_j(0.0f);
                player.func_70645_a(DamageSource.field_76380_i);
                // These three player fields are zeroed only after func_70645_a has run.
                player.field_71068_ca = 0;
                player.field_71106_cc = 0.0f;
                player.field_71067_cb = 0;
                // A player is flagged field_70128_L only if its func_110143_aJ ends at zero or
                // below, whereas a non-player target is always flagged.
                if (player.func_110143_aJ() <= 0.0f) {
                    player.field_70128_L = true;
                }
            }
            else {
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.field_76380_i.func_82726_p().func_76348_h().func_76359_i().func_151518_m(), Float.MAX_VALUE);
                target.func_70606_j(0.0f);
                target.func_70645_a(DamageSource.field_76380_i);
                target.field_70128_L = true;
            }
        }
    }
    @Override
    public boolean func_77644_a(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase attacker) {
        // Only a player passed as target is handled. The result is true in every
        // case.
        if (target instanceof EntityPlayer) {
            // Records field_76380_i through func_94547_a, with the target's current func_110143_aJ
            // for both float arguments, before KillAllPlayer runs.
            target.func_110142_aN().func_94547_a(DamageSource.field_76380_i, target.func_110143_aJ(), target.func_110143_aJ());
            KillAllPlayer(target);
        }
        return true;
    }
    /**
     * Returns the argument itself when it is an EntityLivingBase. Anything else, including null,
     * gives null, since instanceof is false for null.
     */
    public static Entity getEntity(final Entity entity) {
        if (entity instanceof EntityLivingBase) {
            return entity;
        }
        return null;
    }
    @Override
    public boolean onLeftClickEntity(final ItemStack stack, final EntityPlayer player, final Entity entity) {
        if (player.func_110138_aP() > 0.0f) {
            player.func_70606_j(player.func_110138_aP());
        }
        else {
            player.func_70606_j(20.0f);
        }
        player.field_70128_L = false;
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            final EntityPlayer aPlayer = (EntityPlayer)entity;
            if (!aPlayer.field_70128_L) {
                EntityTool.AttackEntityPlayer(player.field_70170_p, entity, player);
                return true;
            }
        }

        if (!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && entity instanceof EntityLivingBase){
            EntityTool.AttackSimpleEntity(player.field_70170_p,(EntityLivingBase)entity,player);
            return true;
        }
        if (!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && !(entity instanceof EntityLivingBase) && !(entity instanceof EntityItem) && entity != null){
            entity.func_70106_y();
            return true;
        }
        return false;
    }
    /**
     * Hits every non-player entity in the world except items and XP orbs;
     * living entities are only hit when they are mobs or the player is sneaking.
     */
    public static void godKill(final EntityPlayer player) {
        // The loop walks a copy of field_72996_f, so entities added or removed by the hits do not
        // disturb the iteration.
        final List<Entity> allEntities = new ArrayList<Entity>(player.field_70170_p.field_72996_f);
        final List<Entity> items = new ArrayList<Entity>();
        // Traced cases: a living IMob goes to func_70097_a twice, once as target and once as
        // entity. A living non-IMob is skipped unless func_70093_af is true. A non-living entity
        // is hit once, because getEntity returns null for it.
        for (final Entity entity : allEntities) {
            if (entity != null && !(entity instanceof EntityPlayer)) {
                if (!(entity instanceof EntityItem) && !(entity instanceof EntityXPOrb)) {
                    final Entity target = getEntity(entity);
                    if (target != null) {
                        if (!(target instanceof IMob) && !player.func_70093_af()) {
                            continue;
                        }
                        target.func_70097_a(DamageSource.field_76380_i, 0.0f);
                    }
                    entity.func_70097_a(DamageSource.field_76380_i, 0.0f);
                }
                else {
                    // Items and XP orbs are only collected into this list and are never hit.
                    items.add(entity);
                }
            }
        }
        if (!player.field_70170_p.field_72995_K) {
            for (final Entity entity : items) {
            }
        }
    }
    @Override
    public void func_77663_a(final ItemStack stack, final World worldIn, final Entity entityIn, final int itemSlot, final boolean isSelected) {
        if (entityIn != null && entityIn instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entityIn;
            if (!this.hasowner) {
                this.hasowner = true;
                this.owner = player;
            }
            // Reapplied on every call, using the id of field_76439_r, 55 for duration, 55 for
            // amplifier and true for the last flag.
            player.func_70690_d(new PotionEffect(Potion.field_76439_r.func_76396_c(), 55, 55, true));
            // anyone but the first owner drops this sword
            if (hasOwner() && !player.getDisplayName().equals(this.getOwnerName())){
                // func_70436_m runs first. The main inventory array is then searched for this
                // exact stack object (== rather than equal contents), and that slot goes to
                // func_146097_a and is nulled. Two players sharing a display name both pass the
                // check.
                player.field_71071_by.func_70436_m();
                for(int i = 0; i < player.field_71071_by.field_70462_a.length; ++i)
                {
                    if(player.field_71071_by.field_70462_a[i] != null)
                    {
                        ItemStack itemstack = player.field_71071_by.field_70462_a[i];
                        if (itemstack == stack){
                            player.func_146097_a(player.field_71071_by.field_70462_a[i],true,false);
                            player.field_71071_by.field_70462_a[i] = null;
                        }
                    }
                }
            }
            // The silly-mode branch runs only when isOtherGod1 holds for the holder. It covers a
            // 4-block box of living entities and a tighter box for bolts, projectiles and more
            // living entities.
            if (ChaosUpdateEvent.isOtherGod1(player)) {
                this.SillyMode = true;
                final List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
                if (entities != null && !entities.isEmpty()) {
                    for (int k = 0; k < entities.size(); ++k) {
                        final Entity entity = (Entity)entities.get(k);
                        if (entity != null && entity != player && entity instanceof EntityLivingBase) {

                            try{
                                // The field is looked up under either of the two names. Any
                                // exception from the lookup or the write is swallowed, so the
                                // attacks below still run.
                                final Field recentlyHit = ReflectionHelper.findField(EntityLivingBase.class, new String[] { "recentlyHit", "field_70718_bc" });
                                recentlyHit.setInt(entity, 100);}
                            catch (Exception ex){}
                            // Each target is passed as both arguments here. An EntityChaosWitherEx
                            // gets only the recentlyHit write and is not attacked.
                            if (entity instanceof EntityPlayer) {
                                EntityTool.AttackEntityPlayer(player.field_70170_p, entity, (EntityPlayer)entity);
                            }
                            if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityChaosWitherEx)) {
                                EntityTool.AttackSimpleEntity(player.field_70170_p, (EntityLivingBase)entity, (EntityLivingBase)entity);
                            }
                        }
                    }
                }
                // This second box grows 1 on x and y but 2 on z.
                final List nearbyEntities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 2.0));
                if (nearbyEntities != null && !nearbyEntities.isEmpty()) {
                    for (int j = 0; j < nearbyEntities.size(); ++j) {
                        final Entity entity2 = (Entity)nearbyEntities.get(j);
                        if (entity2 != player) {
                            // Plain lightning bolts, but not EntityChaosLightningBolt, trigger
                            // func_72885_a at their own position with field_70130_N and are then
                            // removed.
                            if (entity2 instanceof EntityLightningBolt && !(entity2 instanceof EntityChaosLightningBolt)) {
                                entity2.field_70170_p.func_72885_a(entityIn, entity2.field_70165_t, entity2.field_70163_u, entity2.field_70161_v, entity2.field_70130_N, false, false);
                                entity2.func_70106_y();
                            }
                            // Adds the SILLY effect for 99999 ticks at amplifier 10, then sets
                            // field_70128_L and calls func_82142_c(true). The !field_70128_L check
                            // stops an entity from being processed again once it has been flagged.
                            if (entity2 instanceof EntityLivingBase && !entity2.field_70128_L && !(entity2 instanceof EntityChaosWitherEx)) {
                                ((EntityLivingBase)entity2).func_70690_d(new PotionEffect(chaoswither.SILLY.field_76415_H, 99999, 10));

                                entity2.field_70128_L=true;
                                entity2.func_82142_c(true);

                            }
                            // projectiles close to a player holding the sword are removed
                            if (entity2 instanceof EntityArrow || (entity2 instanceof Entity && entity2 instanceof EntityFireball) || (entity2 instanceof EntityThrowable && !(entity2 instanceof EntityLongHit)) || (entity2 instanceof Entity && entity2 instanceof EntityTNTPrimed)){

                                // A projectile is removed only while func_70694_bm holds an item
                                // of this class; otherwise it is left alone even in silly mode.
                                if (player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() instanceof ItemChaosGodSword)) {
                                    entity2.field_70170_p.func_72885_a(entityIn, entity2.field_70165_t, entity2.field_70163_u, entity2.field_70161_v, entity2.field_70130_N, false, false);
                                    entity2.func_70106_y();
                                }
                            }
                        }
                    }
                }
            }else {
                // Any call from a player who fails isOtherGod1 clears the flag on this item
                // object.
                this.SillyMode = false;
            }
            // Runs on every call for any player, whether or not silly mode is on.
            player.func_71024_bL().func_75122_a(20, 20.0f);
            // The enchantments are added only while func_77948_v is false, which keeps them from
            // being added again on each call once it returns true.
            if (!stack.func_77948_v()) {
                stack.func_77966_a(Enchantment.field_77346_s, 5);
                stack.func_77966_a(Enchantment.field_77335_o, 5);
                stack.func_77966_a(Enchantment.field_77349_p, 100);
            }
            if (player.func_110138_aP() > 0.0f) {
                player.func_70606_j(player.func_110138_aP());
            }
            else {
                player.func_70606_j(20.0f);
            }
            player.field_70128_L = false;
            // Every call passes 2.0E7 to func_111128_a on the field_111266_c attribute, then
            // reapplies the invincible effect (5000 ticks, amplifier 5).
            player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2.0E7);
            player.func_70690_d(new PotionEffect(chaoswither.invincible.field_76415_H, 5000, 5));
            // Inventory and armor values change only while field_75098_d is false.
            if (!player.field_71075_bZ.field_75098_d) {
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                    final ItemStack itemStack = player.field_71071_by.func_70301_a(i);
                    // Any stack whose func_77960_j is below func_77958_k has it lowered by 1 per
                    // call. For example, 10 out of 250 becomes 9.
                    if (itemStack != null && itemStack.func_77960_j() < itemStack.func_77958_k()) {
                        itemStack.func_77964_b(itemStack.func_77960_j() - 1);
                    }
                }
                final ItemStack boots = player.field_71071_by.func_70440_f(0);
                final ItemStack legs = player.field_71071_by.func_70440_f(1);
                final ItemStack chest = player.field_71071_by.func_70440_f(2);
                final ItemStack helmet = player.field_71071_by.func_70440_f(3);
                // The armor slots 0 to 3 are lowered by 2, 4, 5 and 2 per call. For example, boots
                // at 10 become 8, and a chest piece at 10 becomes 5.
                if (boots != null && boots.func_77960_j() < boots.func_77958_k()) {
                    boots.func_77964_b(boots.func_77960_j() - 2);
                }
                if (legs != null && legs.func_77960_j() < legs.func_77958_k()) {
                    legs.func_77964_b(legs.func_77960_j() - 4);
                }
                if (chest != null && chest.func_77960_j() < chest.func_77958_k()) {
                    chest.func_77964_b(chest.func_77960_j() - 5);
                }
                if (helmet != null && helmet.func_77960_j() < helmet.func_77958_k()) {
                    helmet.func_77964_b(helmet.func_77960_j() - 2);
                }
            }
        }
        // The superclass runs on every call, including for entities that are not players.
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
    /**
     * Every stack reports EnumAction.bow.
     */
    public EnumAction func_77661_b(final ItemStack stack) {
        return EnumAction.bow;
    }
    /**
     * Returns false when a living entity is within reach in front of the player.
     */
    public boolean nothingInReach(final EntityPlayer player) {
        // Worked example with look vector (0, 0, 1): the box is grown by 3 on each axis and
        // shifted 3 along z, raised by func_70047_e(). Living entities already flagged
        // field_70128_L do not count as being in reach.
        final Vec3 vec3 = player.func_70676_i(1.0f);
        final double dx = vec3.field_72450_a * 3.0;
        final double dy = player.func_70047_e() + vec3.field_72448_b * 3.0;
        final double dz = vec3.field_72449_c * 3.0;
        final List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 3.0, 3.0).func_72317_d(dx, dy, dz));
        if (entities != null && !entities.isEmpty()) {
            for (int i = 0; i < entities.size(); ++i) {
                final Entity entity = (Entity)entities.get(i);
                if (entity != null && entity != player && entity instanceof EntityLivingBase) {
                    if (!entity.field_70128_L) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * holdsSilly is unboxed, so a null argument throws NullPointerException. A new chaoswither.silly
     * stack is handed over only when holdsSilly is false.
     */
    public void setSilly(final Boolean holdsSilly, final EntityPlayer player) {
        if (!holdsSilly) {
            player.field_71071_by.func_70441_a(new ItemStack(chaoswither.silly));
        }
    }
}
