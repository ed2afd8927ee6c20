// Stand-in for Minecraft's network.packet.c2s.play.PlayerInteractBlockC2SPacket.
package net.minecraft;

public class class_2885 implements class_2596<class_2792> {
    private final class_3965 field_17602;
    private final class_1268 field_13134;

    public class_2885(class_1268 hand, class_3965 blockHitResult) {
        this.field_13134 = hand;
        this.field_17602 = blockHitResult;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_3965 method_12543() { return field_17602; }
    public class_1268 method_12546() { return field_13134; }
}
