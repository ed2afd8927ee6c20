// Stand-in for Minecraft's network.packet.c2s.play.ChatMessageC2SPacket.
package net.minecraft;

public class class_2797 implements class_2596<class_2792> {
    private final String field_12764;

    public class_2797(String chatMessage) {
        this.field_12764 = chatMessage.length() > 256 ? chatMessage.substring(0, 256) : chatMessage;
    }

    public void method_11054(class_2792 listener) {
    }

    public String method_12114() { return field_12764; }
}
