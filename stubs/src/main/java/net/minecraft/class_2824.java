// Stand-in for Minecraft's network.packet.c2s.play.PlayerInteractEntityC2SPacket.
package net.minecraft;

public class class_2824 implements class_2596<class_2792> {
    private final int field_12870;
    private final class_2825 field_12871;
    private final class_1268 field_12869;
    private final boolean field_25660;

    public class_2824(class_1297 entity, boolean playerSneaking) {
        this(entity, class_2825.field_12875, null, playerSneaking);
    }

    public class_2824(class_1297 entity, class_1268 hand, boolean playerSneaking) {
        this(entity, class_2825.field_12876, hand, playerSneaking);
    }

    private class_2824(class_1297 entity, class_2825 type, class_1268 hand, boolean playerSneaking) {
        this.field_12870 = entity.method_5628();
        this.field_12871 = type;
        this.field_12869 = hand;
        this.field_25660 = playerSneaking;
    }

    public void method_11054(class_2792 listener) {
    }

    public class_1297 method_12248(class_1937 world) { return world.method_8469(field_12870); }
    public class_2825 method_12252() { return field_12871; }
    public class_1268 method_12249() { return field_12869; }
    public boolean method_30007() { return field_25660; }

    public enum class_2825 {
        field_12876, field_12875, field_12873
    }
}
