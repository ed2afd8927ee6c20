// Stand-in for Minecraft's network.packet.s2c.play.EntityAttributesS2CPacket.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_2781 implements class_2596<class_2602> {
    private final int field_12719;
    private final List<Object> field_12720;

    public class_2781(int entityId, Collection<?> entries) {
        this.field_12719 = entityId;
        this.field_12720 = new ArrayList<>(entries);
    }

    public void method_11054(class_2602 listener) { listener.method_11149(this); }
    public int method_11937() { return field_12719; }
    public List<Object> method_11938() { return field_12720; }
}
