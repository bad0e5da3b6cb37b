// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: NBT tag base.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
