// Stand-in for Minecraft's network.packet.c2s.play.ClientStatusC2SPacket.
package net.minecraft;

public class class_2799 implements class_2596<class_2792> {
    private final class_2800 field_12773;

    public class_2799(class_2800 mode) {
        this.field_12773 = mode;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_2800 method_12119() { return field_12773; }

    public enum class_2800 {
        field_12774, field_12775
    }
}
