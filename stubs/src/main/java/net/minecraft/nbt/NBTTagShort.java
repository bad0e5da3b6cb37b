// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: NBT short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    public short func_150289_e() {
        return data;
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    public String toString() {
        return data + "s";
    }
}
