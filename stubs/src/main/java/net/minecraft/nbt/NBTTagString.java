// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: NBT string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        // Minecraft throws on null instead.
        this.data = data == null ? "" : data;
    }

    public String func_150285_a_() {
        return data;
    }

    public byte func_74732_a() {
        return 8;
    }

    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    public String toString() {
        return "\"" + data + "\"";
    }
}
