// Stand-in for Minecraft's world.BlockView.
package net.minecraft;

public interface class_1922 {
    class_3965 method_17742(class_3959 a0);
    class_2680 method_8320(class_2338 a0);

    default class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }
}
