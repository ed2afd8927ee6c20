// Stand-in for Minecraft's network.packet.s2c.play.EntityVelocityUpdateS2CPacket.
package net.minecraft;

public class class_2743 implements class_2596<class_2602> {
    private final int field_12564;
    private final int field_12563, field_12562, field_12561;

    public class_2743(int id, class_243 velocity) {
        this.field_12564 = id;
        this.field_12563 = (int) (velocity.field_1352 * 8000.0D);
        this.field_12562 = (int) (velocity.field_1351 * 8000.0D);
        this.field_12561 = (int) (velocity.field_1350 * 8000.0D);
    }

    public void method_11054(class_2602 listener) { listener.method_11132(this); }
    public int method_11818() { return field_12564; }
    public int method_11815() { return field_12563; }
    public int method_11816() { return field_12562; }
    public int method_11819() { return field_12561; }
}
