// Stand-in for Minecraft's text.MutableText.
package net.minecraft;

public interface class_5250 extends class_2561 {
    class_5250 method_10852(class_2561 text);
}
