// Stand-in for Minecraft's potion.PotionUtil (the potion rides on the stack).
package net.minecraft;

public class class_1844 {
    private static final class_1842 EMPTY = new class_1842();

    public static class_1842 method_8063(class_1799 stack) {
        return stack.potion == null ? EMPTY : stack.potion;
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.potion = potion;
        return stack;
    }
}
