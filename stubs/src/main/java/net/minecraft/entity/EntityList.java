// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: entity names and ids.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityWitherSkull;

public class EntityList {
    private static final Map<Class, String> classToName = new HashMap<Class, String>();
    private static final Map<Class, Integer> classToId = new HashMap<Class, Integer>();
    private static final Map<Integer, Class> idToClass = new HashMap<Integer, Class>();
    /**
     * Left empty here; the real map holds spawn-egg colours for mobs such as Creeper and Chicken.
     */
    public static HashMap field_75627_a = new HashMap();

    public static void func_75618_a(Class entityClass, String name, int id) {
        classToName.put(entityClass, name);
        classToId.put(entityClass, id);
        idToClass.put(id, entityClass);
    }

    public static int func_75619_a(Entity entity) {
        Integer id = classToId.get(entity.getClass());
        return id == null ? 0 : id.intValue();
    }

    public static String func_75621_b(Entity entity) {
        return classToName.get(entity.getClass());
    }

    public static Class func_90035_a(int id) {
        return idToClass.get(id);
    }

    public static class EntityEggInfo {
        public final int field_75613_a;
        public final int field_75611_b;
        public final int field_75612_c;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            this.field_75613_a = id;
            this.field_75611_b = primaryColor;
            this.field_75612_c = secondaryColor;
        }
    }

    static {
        // Only ten classes are mapped here, so others give id 0 and a null name; the real list
        // also maps Zombie, Pig and more.
        func_75618_a(EntityItem.class, "Item", 1);
        func_75618_a(EntityXPOrb.class, "XPOrb", 2);
        func_75618_a(EntityArrow.class, "Arrow", 10);
        func_75618_a(EntityWitherSkull.class, "WitherSkull", 19);
        func_75618_a(EntityTNTPrimed.class, "PrimedTnt", 20);
        func_75618_a(EntityCreeper.class, "Creeper", 50);
        func_75618_a(EntityGhast.class, "Ghast", 56);
        func_75618_a(EntityDragon.class, "EnderDragon", 63);
        func_75618_a(EntityWither.class, "WitherBoss", 64);
        func_75618_a(EntityChicken.class, "Chicken", 93);
    }
}
