// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: LaunchWrapper's transformer interface.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
