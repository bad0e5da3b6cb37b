// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a packet (never encoded or sent).
package net.minecraft.network;

public abstract class Packet {
}
