// Stand-in for Minecraft's item.Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    public class_1792 method_8389() {
        return this;
    }

    public String method_7876() {
        return "item." + getClass().getSimpleName();
    }

    public class_2561 method_7848() {
        return new class_2588(method_7876());
    }

    public static class class_1793 {
    }
}
