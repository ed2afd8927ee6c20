// Stand-in for Minecraft's client.util.math.Vector3f (Vec3f).
package net.minecraft;

public final class class_1160 {
    private float field_21483;
    private float field_21484;
    private float field_21485;

    public class_1160(float x, float y, float z) {
        method_4949(x, y, z);
    }

    public void method_4949(float x, float y, float z) {
        this.field_21483 = x;
        this.field_21484 = y;
        this.field_21485 = z;
    }

    public float method_4943() { return field_21483; }
    public float method_4945() { return field_21484; }
    public float method_4947() { return field_21485; }
}
