// Stand-in for Minecraft's network.packet.c2s.play.ClientCommandC2SPacket.
package net.minecraft;

public class class_2848 implements class_2596<class_2792> {
    private final int field_12977;
    private final class_2849 field_12978;
    private final int field_12976;

    public class_2848(class_1297 entity, class_2849 mode) {
        this(entity, mode, 0);
    }

    public class_2848(class_1297 entity, class_2849 mode, int mountJumpHeight) {
        this.field_12977 = entity.method_5628();
        this.field_12978 = mode;
        this.field_12976 = mountJumpHeight;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_2849 method_12365() { return field_12978; }
    public int method_12366() { return field_12976; }

    public enum class_2849 {
        field_12981, field_12985
    }
}
