// Stand-in for Minecraft's util.registry.DefaultedRegistry.
package net.minecraft;

public class class_2348<T> extends class_2378<T> {
    private final class_2960 field_11014;

    public class_2348(String defaultId) {
        this.field_11014 = new class_2960(defaultId);
    }

    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id == null ? field_11014 : id;
    }

    public T method_10223(class_2960 id) {
        T value = super.method_10223(id);
        return value == null ? super.method_10223(field_11014) : value;
    }
}
