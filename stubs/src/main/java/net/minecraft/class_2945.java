// Stand-in for Minecraft's entity.data.DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) entries.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        entries.put(data, value);
    }
}
