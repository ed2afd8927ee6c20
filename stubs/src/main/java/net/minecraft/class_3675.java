// Stand-in for Minecraft's client.util.InputUtil: key names as "key.keyboard.<glfw name>" / "key.mouse.<n>".
package net.minecraft;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

    static {
        for (Field f : GLFW.class.getFields()) {
            try {
                if (f.getName().startsWith("GLFW_KEY_") && !f.getName().equals("GLFW_KEY_LAST") && f.getType() == int.class) class_307.field_1668.method_1447(f.getInt(null));
            } catch (IllegalAccessException ignored) {
            }
        }
        for (int i = 0; i < 3; ++i) class_307.field_1672.method_1447(i);
    }

    public static class_306 method_15985(int keyCode, int scanCode) {
        return keyCode == -1 ? class_307.field_1671.method_1447(scanCode) : class_307.field_1668.method_1447(keyCode);
    }

    public static class_306 method_15981(String translationKey) {
        class_306 key = class_306.field_1664.get(translationKey);
        if (key != null) return key;
        for (class_307 type : class_307.values()) {
            if (translationKey.startsWith(type.field_1673)) {
                try {
                    return type.method_1447(Integer.parseInt(translationKey.substring(type.field_1673.length() + 1)));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        throw new IllegalArgumentException("Unknown key name: " + translationKey);
    }

    public static boolean method_15987(long handle, int code) {
        return handle != 0 && code >= GLFW.GLFW_KEY_SPACE && GLFW.glfwGetKey(handle, code) == GLFW.GLFW_PRESS;
    }

    public static final class class_306 {
        static final Map<String, class_306> field_1664 = new HashMap<>();
        private final String field_1663;
        private final class_307 field_1666;
        private final int field_1665;

        class_306(String translationKey, class_307 type, int code) {
            this.field_1663 = translationKey;
            this.field_1666 = type;
            this.field_1665 = code;
            field_1664.put(translationKey, this);
        }

        public class_307 method_1442() { return field_1666; }
        public int method_1444() { return field_1665; }
        public String method_1441() { return field_1663; }
        public String toString() { return field_1663; }
    }

    public enum class_307 {
        field_1668("key.keyboard"), field_1671("scancode"), field_1672("key.mouse");

        final String field_1673;
        private final Map<Integer, class_306> keys = new HashMap<>();

        class_307(String name) {
            this.field_1673 = name;
        }

        public class_306 method_1447(int code) {
            return keys.computeIfAbsent(code, c -> new class_306(field_1673 + "." + name(this, c), this, c));
        }

        private static String name(class_307 type, int code) {
            if (type == field_1672) return code == 0 ? "left" : code == 1 ? "right" : code == 2 ? "middle" : String.valueOf(code + 1);
            if (type == field_1668) {
                for (Field f : GLFW.class.getFields()) {
                    try {
                        if (f.getName().startsWith("GLFW_KEY_") && !f.getName().equals("GLFW_KEY_LAST") && f.getType() == int.class && f.getInt(null) == code)
                            return f.getName().substring(9).toLowerCase().replace('_', '.').replace("kp.", "keypad.").replace("super", "win");
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            return String.valueOf(code);
        }
    }
}
