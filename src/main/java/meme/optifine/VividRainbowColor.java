/*
 * Theme colour that cycles its hue over time at full saturation and brightness, giving vivid
 * rainbow colours. The position argument shifts each point along the cycle using ColorTheme's
 * offset and speed. getColorState always answers DARK and computeColor is white, while keyChars,
 * xorKey, mixKey and decryptString follow the same XOR pattern as the pastel variant with their
 * own masks and constants.
 */
package meme.optifine;

import java.awt.Color;

public class VividRainbowColor extends ThemeColor {
    static char[] keyChars;
    static int xorKey = 0x1636edd1
            ^ 0x8d2ef6dd;

    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        for (int i = mixKey(-1018015598, 1481264030); length > i; i++) {
            // Per-index XOR mask over the key table
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 5;
                    break;
                case 1:
                    mask = 69;
                    break;
                case 2:
                    mask = 55;
                    break;
                case 3:
                    mask = 5;
                    break;
                case 4:
                    mask = 116;
                    break;
                case 5:
                    mask = 110;
                    break;
                default:
                    mask = 20;
                    break;
            }
            charArray[i] = (char) (charArray[i] ^ mask);
        }
        VividRainbowColor.keyChars = new String(charArray).intern().toCharArray();
    }
    
    @Override
    public ColorScheme getColorState() {
        return ColorScheme.DARK;
    }
    
    @Override
    public Color computeColor() {
        return Color.WHITE;
    }
    
    @Override
    public Color computeColorAt(final double n, final float n2) {
        "".length();
        "".length();
        "".length();
        // With speed 1 the hue wraps every 20000 ms, so at a fixed n the colour moves 1/20 of the
        // wheel per second. HSBtoRGB uses only the fractional part of the hue, so a negative
        // result from % 1.0 still maps to a valid colour.
        return new Color(Color.HSBtoRGB((float)(((System.currentTimeMillis() + n * ColorTheme.getOffset() / ColorTheme.getSpeed()) / 20000.0 * ColorTheme.getSpeed() % 1.0)), 1.0f, 1.0f));
    }
    
    private static String decryptString(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        final StringBuilder sb = new StringBuilder();
        int keyIndex = mixKey(-417824280, 2080414436);
        final char[] charArray = s.toCharArray();
        "".length();
        "".length();
        final int length = charArray.length;
        for (int i = mixKey(1755729333, -205629767); i < length; i++) {
            sb.append((char) (charArray[i] ^ VividRainbowColor.keyChars[keyIndex % VividRainbowColor.keyChars.length] ^ (n ^ n3 + keyIndex) ^ n2 ^ n4));
            "".length();
            "".length();
            "".length();
            ++keyIndex;
        }
        return sb.toString();
    }
    
    public static int mixKey(final int n, final int n2) {
        // XOR ignores order, so mixKey(a, b) equals mixKey(b, a). Because xorKey differs between
        // the colour classes, the same pair gives a different value in each class.
        return n ^ (VividRainbowColor.xorKey ^ n2);
    }
}
