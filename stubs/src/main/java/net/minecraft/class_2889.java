// Stand-in for Minecraft's network.packet.c2s.handshake.HandshakeC2SPacket: the first packet a client sends; the game's own protocol version is 754 (1.16.5).
package net.minecraft;

public class class_2889 implements class_2596<class_2547> {
    private int field_13158;
    private String field_13159;
    private int field_13157;
    private class_2539 field_13156;

    public class_2889(String address, int port, class_2539 intendedState) {
        this.field_13158 = 754;
        this.field_13159 = address;
        this.field_13157 = port;
        this.field_13156 = intendedState;
    }

    public void method_11052(class_2540 buf) {
        buf.method_10804(field_13158);
        buf.method_10814(field_13159);
        buf.writeShort(field_13157);
        buf.method_10804(field_13156.method_10785());
    }

    public void method_11054(class_2547 listener) {
    }
}
