// Stand-in for Minecraft's network.packet.c2s.play.UpdateSelectedSlotC2SPacket.
package net.minecraft;

public class class_2868 implements class_2596<class_2792> {
    private final int field_13052;

    public class_2868(int selectedSlot) {
        this.field_13052 = selectedSlot;
    }

    public void method_11054(class_2792 listener) {
    }

    public int method_12442() { return field_13052; }
}
