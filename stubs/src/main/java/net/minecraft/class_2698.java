// Stand-in for Minecraft's network.packet.s2c.play.CombatEventS2CPacket.
package net.minecraft;

public class class_2698 implements class_2596<class_2602> {
    public final class_2699 field_12347;
    public final int field_12349;
    public final class_2561 field_12346;

    public class_2698(class_2699 type, int entityId, class_2561 deathMessage) {
        this.field_12347 = type;
        this.field_12349 = entityId;
        this.field_12346 = deathMessage;
    }

    public void method_11054(class_2602 listener) { listener.method_11133(this); }

    public enum class_2699 {
        field_12352, field_12353, field_12350
    }
}
