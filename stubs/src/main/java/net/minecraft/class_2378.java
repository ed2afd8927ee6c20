// Stand-in for Minecraft's util.registry.Registry (a list of entries with ids).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2378<T> {
    public static final class_2348<class_2248> field_11146 = new class_2348<>("air");
    protected final List<class_2960> ids = new ArrayList<>();
    protected final List<T> values = new ArrayList<>();

    public <V extends T> V register(String id, V value) {
        ids.add(new class_2960(id));
        values.add(value);
        return value;
    }

    public class_2960 method_10221(T value) {
        int i = values.indexOf(value);
        return i < 0 ? null : ids.get(i);
    }

    public T method_10223(class_2960 id) {
        int i = ids.indexOf(id);
        return i < 0 ? null : values.get(i);
    }

    public int method_10206(T value) {
        return values.indexOf(value);
    }
}
