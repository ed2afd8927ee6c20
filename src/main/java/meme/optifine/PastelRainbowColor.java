/*
 * Theme colour that cycles its hue over time in soft tones, at 0.4 saturation and full brightness.
 * The position argument shifts each point along the cycle using ColorTheme's offset and speed. It
 * always reports a DARK scheme and a white base colour, and keyChars, xorKey, mixKey and
 * decryptString form the same character XOR helper set as the other theme colours.
 */
package meme.optifine;

import java.awt.Color;

public class PastelRainbowColor extends ThemeColor {
    static char[] keyChars;
    static int xorKey = 0xae45985e
            ^ 0xc3727aad;

    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        for (int i = mixKey(1351506912, 1035581715); length > i; i++) {
            // Per-index XOR mask over the key table
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 23;
                    break;
                case 1:
                    mask = 57;
                    break;
                case 2:
                    mask = 102;
                    break;
                case 3:
                    mask = 6;
                    break;
                case 4:
                    mask = 31;
                    break;
                case 5:
                    mask = 86;
                    break;
                default:
                    mask = 125;
                    break;
            }
            charArray[i] = (char) (charArray[i] ^ mask);
        }
        PastelRainbowColor.keyChars = new String(charArray).intern().toCharArray();
    }
    
    @Override
    public Color computeColor() {
        return Color.WHITE;
    }
    
    @Override
    public ColorScheme getColorState() {
        return ColorScheme.DARK;
    }
    
    @Override
    public Color computeColorAt(final double n, final float n2) {
        "".length();
        "".length();
        "".length();
        // The hue reduces to (now * speed + n * offset) / 20000 mod 1, so one full cycle takes
        // 20000 / speed ms. With speed 2 a cycle takes 10 s, and n = 1 with offset 1000 moves the
        // hue on by 0.05.
        return new Color(Color.HSBtoRGB((float)(((System.currentTimeMillis() + n * ColorTheme.getOffset() / ColorTheme.getSpeed()) / 20000.0 * ColorTheme.getSpeed() % 1.0)), 0.4f, 1.0f));
    }
    
    private static String decryptString(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        final StringBuilder sb = new StringBuilder();
        int keyIndex = mixKey(1253015457, 664313170);
        final char[] charArray = s.toCharArray();
        "".length();
        "".length();
        final int length = charArray.length;
        for (int i = mixKey(-767824429, -1089728736); i < length; i++) {
            // Each output char XORs the input char with the key slot at keyIndex modulo the table
            // length, with n ^ (n3 + keyIndex), and with n2 and n4, keeping the low 16 bits.
            sb.append((char) (charArray[i] ^ PastelRainbowColor.keyChars[keyIndex % PastelRainbowColor.keyChars.length] ^ (n ^ n3 + keyIndex) ^ n2 ^ n4));
            "".length();
            "".length();
            "".length();
            ++keyIndex;
        }
        return sb.toString();
    }
    
    public static int mixKey(final int n, final int n2) {
        return n ^ (PastelRainbowColor.xorKey ^ n2);
    }
}
