// Stand-in for Minecraft's util.Identifier.
package net.minecraft;

public class class_2960 {
    protected final String field_13353;
    protected final String field_13355;

    public class_2960(String id) {
        int i = id.indexOf(':');
        this.field_13353 = i < 0 ? "minecraft" : id.substring(0, i);
        this.field_13355 = i < 0 ? id : id.substring(i + 1);
        if (!(field_13353 + field_13355).matches("[a-z0-9_.\\-/]*")) throw new class_151("Non [a-z0-9/._-] character in identifier: " + id);
    }

    public String method_12832() {
        return field_13355;
    }

    public String method_12836() {
        return field_13353;
    }

    public boolean equals(Object o) {
        return o instanceof class_2960 && toString().equals(o.toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return field_13353 + ":" + field_13355;
    }
}
