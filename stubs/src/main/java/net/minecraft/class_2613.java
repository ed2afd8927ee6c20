// Stand-in for Minecraft's network.packet.s2c.play.PlayerSpawnS2CPacket.
package net.minecraft;

import java.util.UUID;

public class class_2613 implements class_2596<class_2602> {
    private final int field_12017;
    private final UUID field_12015;
    private final double field_12014, field_12013, field_12021;

    public class_2613(class_1657 player) {
        this.field_12017 = player.method_5628();
        this.field_12015 = player.method_7334().getId();
        this.field_12014 = player.method_23317();
        this.field_12013 = player.method_23318();
        this.field_12021 = player.method_23321();
    }

    public void method_11054(class_2602 listener) { listener.method_11097(this); }
    public int method_11227() { return field_12017; }
    public UUID method_11230() { return field_12015; }
    public double method_11231() { return field_12014; }
    public double method_11232() { return field_12013; }
    public double method_11233() { return field_12021; }
}
