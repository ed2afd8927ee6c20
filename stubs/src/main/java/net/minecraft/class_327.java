// Stand-in for Minecraft's client.font.TextRenderer: measures only, draws nothing (the mod has its own font renderer).
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }
}
