// Stand-in for Minecraft's network.packet.c2s.play.ClickSlotC2SPacket.
package net.minecraft;

public class class_2813 implements class_2596<class_2792> {
    private final int field_12819, field_12818, field_12817;
    private final short field_12820;
    private final class_1799 field_12816;
    private final class_1713 field_12815;

    public class_2813(int syncId, int slot, int button, class_1713 actionType, class_1799 stack, short actionId) {
        this.field_12819 = syncId;
        this.field_12818 = slot;
        this.field_12817 = button;
        this.field_12815 = actionType;
        this.field_12816 = stack;
        this.field_12820 = actionId;
    }

    public void method_11054(class_2792 listener) {
    }

    public int method_12194() { return field_12819; }
    public int method_12192() { return field_12818; }
    public int method_12193() { return field_12817; }
    public class_1713 method_12195() { return field_12815; }
    public class_1799 method_12190() { return field_12816; }
    public short method_12189() { return field_12820; }
}
