// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    private float field_75096_f = 0.05F;
    private float field_75097_g = 0.1F;

    public void func_75092_a(float speed) {
        field_75096_f = speed;
    }

    public void func_82877_b(float speed) {
        field_75097_g = speed;
    }
}
