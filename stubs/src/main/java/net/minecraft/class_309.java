// Stand-in for Minecraft's client.Keyboard: GLFW key and char events to the screen or the key bindings.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_437 screen = field_1678.field_1755;
        if (screen != null) {
            if (action != GLFW.GLFW_RELEASE) screen.method_25404(key, scancode, modifiers);
            return;
        }
        class_3675.class_306 k = class_3675.method_15985(key, scancode);
        class_304.method_1416(k, action != GLFW.GLFW_RELEASE);
        if (action != GLFW.GLFW_PRESS || field_1678.field_1687 == null) return;
        if (key == GLFW.GLFW_KEY_ESCAPE) field_1678.method_1507(new class_433(true));
        else if (key == GLFW.GLFW_KEY_T) field_1678.method_1507(new class_408(""));
        else if (key == GLFW.GLFW_KEY_SLASH) field_1678.method_1507(new class_408("/"));
    }

    public void method_1457(long window, int codePoint, int modifiers) {
        class_437 screen = field_1678.field_1755;
        if (screen != null && Character.isBmpCodePoint(codePoint)) screen.method_25400((char) codePoint, modifiers);
    }

    public String method_1460() {
        long h = field_1678.method_22683().method_4490();
        String s = h == 0 ? null : GLFW.glfwGetClipboardString(h);
        return s == null ? "" : s;
    }
}
