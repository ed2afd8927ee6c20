// Stand-in for Minecraft's util.math.Quaternion.
package net.minecraft;

public final class class_1158 {
    private final float field_21582, field_21583, field_21584, field_21585;

    public class_1158(float x, float y, float z, float w) {
        this.field_21582 = x;
        this.field_21583 = y;
        this.field_21584 = z;
        this.field_21585 = w;
    }

    public float method_4921() { return field_21582; }
    public float method_4922() { return field_21583; }
    public float method_4923() { return field_21584; }
    public float method_4924() { return field_21585; }
}
