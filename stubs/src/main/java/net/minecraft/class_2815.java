// Stand-in for Minecraft's network.packet.c2s.play.CloseHandledScreenC2SPacket.
package net.minecraft;

public class class_2815 implements class_2596<class_2792> {
    private final int field_12827;

    public class_2815(int syncId) {
        this.field_12827 = syncId;
    }

    public void method_11054(class_2792 listener) {
    }
}
