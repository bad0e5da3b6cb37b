// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: block materials.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151576_e = new Material("rock");

    private final String name;

    public Material(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
