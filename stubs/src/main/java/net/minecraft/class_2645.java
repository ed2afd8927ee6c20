// Stand-in for Minecraft's network.packet.s2c.play.CloseScreenS2CPacket.
package net.minecraft;

public class class_2645 implements class_2596<class_2602> {
    private final int field_12137;

    public class_2645(int syncId) {
        this.field_12137 = syncId;
    }

    public void method_11054(class_2602 listener) { listener.method_11102(this); }
}
