// Stand-in for Minecraft's network.packet.s2c.play.PlaySoundS2CPacket.
package net.minecraft;

public class class_2767 implements class_2596<class_2602> {
    private final class_3414 field_12661;
    private final class_3419 field_12660;
    private final int field_12659, field_12658, field_12657;
    private final float field_12656, field_12662;

    public class_2767(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
        this.field_12661 = sound;
        this.field_12660 = category;
        this.field_12659 = (int) (x * 8.0D);
        this.field_12658 = (int) (y * 8.0D);
        this.field_12657 = (int) (z * 8.0D);
        this.field_12656 = volume;
        this.field_12662 = pitch;
    }

    public void method_11054(class_2602 listener) { listener.method_11146(this); }
    public class_3414 method_11894() { return field_12661; }
    public class_3419 method_11888() { return field_12660; }
    public double method_11890() { return field_12659 / 8.0F; }
    public double method_11889() { return field_12658 / 8.0F; }
    public double method_11893() { return field_12657 / 8.0F; }
}
