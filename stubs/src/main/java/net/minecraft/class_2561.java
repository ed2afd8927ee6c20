// Stand-in for Minecraft's text.Text.
package net.minecraft;

public interface class_2561 {
    String method_10851();

    default String getString() {
        return method_10851();
    }

    static class_2561 method_30163(String s) {
        return new class_2585(s);
    }
}
