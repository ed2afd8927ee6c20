// Stand-in for Minecraft's network.Packet (no wire format).
package net.minecraft;

public interface class_2596<T extends class_2547> {
    void method_11054(T listener);
}
