// Stand-in for Minecraft's network.packet.s2c.play.InventoryS2CPacket.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2649 implements class_2596<class_2602> {
    private final int field_12146;
    private final List<class_1799> field_12147;

    public class_2649(int syncId, List<class_1799> contents) {
        this.field_12146 = syncId;
        this.field_12147 = new ArrayList<>(contents);
    }

    public void method_11054(class_2602 listener) { listener.method_11153(this); }
    public int method_11440() { return field_12146; }
    public List<class_1799> method_11441() { return field_12147; }
}
