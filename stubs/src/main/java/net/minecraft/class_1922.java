// Stand-in for Minecraft's world.BlockView.
package net.minecraft;

public interface class_1922 {
    class_3965 method_17742(class_3959 a0);
    class_2680 method_8320(class_2338 a0);
}
