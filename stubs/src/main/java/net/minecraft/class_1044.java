// Stand-in for Minecraft's client.texture.AbstractTexture.
package net.minecraft;

public abstract class class_1044 {
    public void method_4625(class_3300 manager) throws java.io.IOException {
    }
}
