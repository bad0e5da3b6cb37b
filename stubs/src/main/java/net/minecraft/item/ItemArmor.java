// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: armour pieces.
package net.minecraft.item;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE = {11, 16, 15, 13};

    public final int field_77881_a;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        // The material's damage reduction and the render index are not kept here, unlike the
        // game's armour piece.
        this.field_77881_a = armorType;
        this.field_77777_bU = 1;
        func_77656_e(material.func_78046_a(armorType));
    }

    public static class ArmorMaterial {
        private final String name;
        private final int durability;
        private final int[] reductions;
        private final int enchantability;

        public ArmorMaterial(String name, int durability, int[] reductions, int enchantability) {
            this.name = name;
            this.durability = durability;
            this.reductions = reductions;
            this.enchantability = enchantability;
        }

        public int func_78046_a(int armorType) {
            return MAX_DAMAGE[armorType] * durability;
        }

        public String toString() {
            return name;
        }
    }
}
