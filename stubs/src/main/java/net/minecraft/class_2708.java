// Stand-in for Minecraft's network.packet.s2c.play.PlayerPositionLookS2CPacket.
package net.minecraft;

public class class_2708 implements class_2596<class_2602> {
    private final double field_12395, field_12392, field_12390;
    private final float field_12393, field_12391;
    private final int field_12394;

    public class_2708(double x, double y, double z, float yaw, float pitch, int teleportId) {
        this.field_12395 = x;
        this.field_12392 = y;
        this.field_12390 = z;
        this.field_12393 = yaw;
        this.field_12391 = pitch;
        this.field_12394 = teleportId;
    }

    public void method_11054(class_2602 listener) { listener.method_11157(this); }
    public double method_11734() { return field_12395; }
    public double method_11735() { return field_12392; }
    public double method_11738() { return field_12390; }
    public float method_11736() { return field_12393; }
    public float method_11739() { return field_12391; }
    public int method_11737() { return field_12394; }
}
