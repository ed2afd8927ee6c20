// Stand-in for Minecraft's client.texture.TextureManager (binds nothing).
package net.minecraft;

public class class_1060 {
    public void method_22813(class_2960 id) {
    }
}
