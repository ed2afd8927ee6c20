/*
 * Theme colour that takes its colour from the client's colour settings and picks a light or dark
 * ColorScheme from that colour's brightness. computeColorAt returns the settings colour for any
 * position. getColorState measures that colour and passes the comparison through compareDoubles
 * and hasLowBitSet. computeColor is fixed at white, and mixKey mixes the class-wide xorKey into
 * the constant pairs used by hasLowBitSet, the static initialiser and decryptString.
 */
package meme.optifine;

import fun.braririo.Client;

import java.awt.Color;

public class AdaptiveContrastColor extends ThemeColor {
    static char[] keyChars;
    static int xorKey = 0x883600b5
            ^ 0x157aa46e;

    static {
        // Runs once at class load. Each character of the literal is XORed with a mask chosen by
        // its index modulo 7, and the interned result becomes keyChars, which decryptString reads
        // cyclically.
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        for (int i = mixKey(407610643, -2063138360); length > i; i++) {
            // Per-index XOR mask over the key table
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 86;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 50;
                    break;
                case 3:
                    mask = 105;
                    break;
                case 4:
                    mask = 71;
                    break;
                case 5:
                    mask = 22;
                    break;
                default:
                    mask = 59;
                    break;
            }
            charArray[i] = (char) (charArray[i] ^ mask);
        }
        AdaptiveContrastColor.keyChars = new String(charArray).intern().toCharArray();
    }
    
    /**
     * Only the sign of n matters. A negative input returns the low bit of one fixed mixKey result
     * and any other input the low bit of another, so each sign always gives the same answer.
     */
    private static boolean hasLowBitSet(final int n) {
        return (n < 0)
                ? (mixKey(-475346702, 2129030184) & 1) != 0
                : (mixKey(-1931411897, 296508060) & 1) != 0;
    }
    
    /**
     * Three-way compare giving -1, 0 or 1; a NaN on either side fails both tests and yields 1.
     */
    private static int compareDoubles(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    @Override
    public ColorScheme getColorState() {
        final Color computeColorAt = this.computeColorAt(0.0, 0.0f);
        ColorScheme scheme;
        // Dark colours get the light scheme, bright ones the dark scheme
        if (hasLowBitSet(compareDoubles((computeColorAt.getRed() + computeColorAt.getGreen() * 1.5 + computeColorAt.getBlue()) / 3.0, 128.0))) {
            scheme = ColorScheme.LIGHT;
            decryptString(632744550, 1746785663, "", -1365904758, 760587300).length();
            "".length();
            "".length();
            // Both XORs give 4, and 4 & ~4 is 0, so this early null return is never taken.
            if (((0xbd ^ 0xb9) & ~(0x89 ^ 0x8d)) != 0) {
                return null;
            }
        } else {
            scheme = ColorScheme.DARK;
        }
        return scheme;
    }
    
    @Override
    public Color computeColor() {
        return Color.WHITE;
    }
    
    @Override
    public Color computeColorAt(final double n, final float n2) {
        return Client.getModules().colorSettings.getColor();
    }
    
    private static String decryptString(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        final StringBuilder sb = new StringBuilder();
        int keyIndex = mixKey(-1975272522, 386867053);
        final char[] charArray = s.toCharArray();
        "".length();
        "".length();
        "".length();
        "".length();
        final int length = charArray.length;
        for (int i = mixKey(-89802830, 1743328105); i < length; i++) {
            // Operator precedence makes the middle term n ^ (n3 + keyIndex). keyIndex advances
            // with each character, so both the key slot and that term change at every step.
            sb.append((char) (charArray[i] ^ AdaptiveContrastColor.keyChars[keyIndex % AdaptiveContrastColor.keyChars.length] ^ (n ^ n3 + keyIndex) ^ n2 ^ n4));
            "".length();
            ++keyIndex;
        }
        return sb.toString();
    }
    
    public static int mixKey(final int n, final int n2) {
        return n ^ (AdaptiveContrastColor.xorKey ^ n2);
    }
}
