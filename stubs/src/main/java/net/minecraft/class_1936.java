// Stand-in for Minecraft's world.WorldAccess.
package net.minecraft;

public interface class_1936 extends class_5424, class_1945, class_1924 {
    class_5217 method_8401();
}
