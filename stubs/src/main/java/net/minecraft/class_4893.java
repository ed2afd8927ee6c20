// Stand-in for Minecraft's client.gui.screen.TickableElement.
package net.minecraft;

public interface class_4893 {
    void method_25393();
}
