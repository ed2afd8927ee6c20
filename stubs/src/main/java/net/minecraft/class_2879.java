// Stand-in for Minecraft's network.packet.c2s.play.HandSwingC2SPacket.
package net.minecraft;

public class class_2879 implements class_2596<class_2792> {
    private final class_1268 field_13102;

    public class_2879(class_1268 hand) {
        this.field_13102 = hand;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_1268 method_12512() { return field_13102; }
}
