// Stand-in for Minecraft's client.options.GameOptions: key bindings, gamma, volumes.
package net.minecraft;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    public final class_304 field_1890 = new class_304("key.chat", 84, "key.categories.multiplayer");
    public final class_304 field_1824 = new class_304("key.togglePerspective", 294, "key.categories.misc");
    private class_5498 field_26677 = class_5498.field_26664;
    public double field_1840;
    public double field_1843 = 0.5D;
    private final Map<class_3419, Float> field_1916 = new EnumMap<>(class_3419.class);

    public class_315(class_310 client, File optionsFile) {
    }

    public float method_1630(class_3419 category) {
        return field_1916.getOrDefault(category, 1.0F);
    }

    public void method_1624(class_3419 category, float volume) {
        field_1916.put(category, volume);
    }

    public class_5498 method_31044() {
        return field_26677;
    }

    public void method_31043(class_5498 perspective) {
        this.field_26677 = perspective;
    }

    public int method_19344(int fallbackColor) {
        return fallbackColor;
    }
}
