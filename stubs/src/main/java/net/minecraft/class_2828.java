// Stand-in for Minecraft's network.packet.c2s.play.PlayerMoveC2SPacket.
package net.minecraft;

public class class_2828 implements class_2596<class_2792> {
    protected double field_12889, field_12886, field_12884;
    protected float field_12887, field_12885;
    protected boolean field_12891, field_12890, field_12888;

    public class_2828(boolean onGround) {
        this.field_12891 = onGround;
    }

    public void method_11054(class_2792 listener) {
    }

    public double method_12269(double current) { return field_12890 ? field_12889 : current; }
    public double method_12268(double current) { return field_12890 ? field_12886 : current; }
    public double method_12274(double current) { return field_12890 ? field_12884 : current; }
    public float method_12271(float current) { return field_12888 ? field_12887 : current; }
    public float method_12270(float current) { return field_12888 ? field_12885 : current; }
    public boolean method_12273() { return field_12891; }

    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround) {
            super(onGround);
            this.field_12889 = x;
            this.field_12886 = y;
            this.field_12884 = z;
            this.field_12890 = true;
        }
    }

    public static class class_2830 extends class_2828 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(onGround);
            this.field_12889 = x;
            this.field_12886 = y;
            this.field_12884 = z;
            this.field_12887 = yaw;
            this.field_12885 = pitch;
            this.field_12890 = true;
            this.field_12888 = true;
        }
    }

    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround) {
            super(onGround);
            this.field_12887 = yaw;
            this.field_12885 = pitch;
            this.field_12888 = true;
        }
    }
}
