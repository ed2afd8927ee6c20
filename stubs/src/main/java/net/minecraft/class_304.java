// Stand-in for Minecraft's client.options.KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
    private final String field_1660;
    private final String field_1659;
    private class_3675.class_306 field_1655;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.field_1660 = translationKey;
        this.field_1659 = category;
        this.field_1655 = type.method_1447(code);
        field_1658.put(field_1655, this);
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = field_1658.get(key);
        if (binding != null) {
            binding.method_23481(pressed);
            if (pressed) ++binding.field_1661;
        }
    }

    public boolean method_1434() { return field_1653; }

    public void method_23481(boolean pressed) { this.field_1653 = pressed; }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        --field_1661;
        return true;
    }

    public String method_1431() { return field_1660; }

    public String method_1428() { return field_1655.method_1441(); }
}
