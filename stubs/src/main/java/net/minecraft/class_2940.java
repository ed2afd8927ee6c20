// Stand-in for Minecraft's entity.data.TrackedData.
package net.minecraft;

public class class_2940<T> {
    private final int field_13306;

    public class_2940(int id) {
        this.field_13306 = id;
    }

    public int method_12713() {
        return field_13306;
    }
}
