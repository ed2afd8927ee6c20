// Stand-in for Minecraft's network.packet.c2s.play.PlayerInteractItemC2SPacket.
package net.minecraft;

public class class_2886 implements class_2596<class_2792> {
    private final class_1268 field_13136;

    public class_2886(class_1268 hand) {
        this.field_13136 = hand;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_1268 method_12551() { return field_13136; }
}
