// Stand-in for Minecraft's client.font.TextRenderer: no font, each visible character is drawn as a small box.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        for (int i = 0; i < text.length(); ++i) {
            if (!Character.isWhitespace(text.charAt(i))) {
                int cx = (int) x + i * 6;
                class_332.method_25294(matrices, cx, (int) y + 1, cx + 4, (int) y + 8, color | 0xFF000000);
            }
        }
        return (int) x + method_1727(text);
    }
}
