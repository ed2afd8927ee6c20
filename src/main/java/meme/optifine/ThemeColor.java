/*
 * Base for colour schemes that produce an AWT Color for a position. Subclasses supply
 * computeColorAt, computeColor and getColorState. The base class turns these colours into the GL
 * current colour through glColor4f, with an alpha chosen by the caller. wave gives a clock-driven
 * value in 0..1 that subclasses can use to animate. A static key table and mixKey-based helpers
 * follow the same pattern as HudRenderer.
 */
package meme.optifine;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public abstract class ThemeColor
{
    static char[] keyTable;
    /**
     * Combined by mixKey with its arguments.
     */
    static int xorKey = 0xd2190683 ^ 0x51cb1768;

    public abstract Color computeColorAt(final double p0, final float p1);

    public abstract Color computeColor();

    /**
     * The offset is scaled by offset/speed and then added to the clock in milliseconds. The sum is
     * taken modulo pi and doubled before sin is applied, and the sine is mapped into 0..1. For
     * example, an argument of pi/2 gives 1.0 and an argument of pi gives 0.5.
     */
    protected double wave(double h) {
        h = h * ColorTheme.getOffset() / ColorTheme.getSpeed();
        return Math.sin((System.currentTimeMillis() + h) / 2000.0 * ColorTheme.getSpeed() % 3.141592653589793 * 2.0) / 2.0 + 0.5;
    }
    
    public abstract ColorScheme getColorState();

    /**
     * The second argument is fixed at 0.6f.
     */
    public Color getColorAt(final double n) {
        return this.computeColorAt(n, 0.6f);
    }
    
    public Color getBaseColor() {
        return this.getColorAt(0.0);
    }

    /**
     * Each channel from 0..255 is scaled to 0..1, for example 255 to 1.0; the caller supplies
     * alpha.
     */
    public void applyCurrentColor(final float n) {
        GL11.glColor4f(this.computeColor().getRed() / 255.0f, this.computeColor().getGreen() / 255.0f, this.computeColor().getBlue() / 255.0f, n);
    }

    public void applyBaseColor(final float n) {
        GL11.glColor4f(this.getBaseColor().getRed() / 255.0f, this.getBaseColor().getGreen() / 255.0f, this.getBaseColor().getBlue() / 255.0f, n);
    }

    /**
     * The argument order differs from computeColorAt: n is alpha, n2 goes second and n3 is the
     * position.
     */
    public void applyColorAt(final float n, final float n2, final double n3) {
        GL11.glColor4f(this.computeColorAt(n3, n2).getRed() / 255.0f, this.computeColorAt(n3, n2).getGreen() / 255.0f, this.computeColorAt(n3, n2).getBlue() / 255.0f, n);
    }

    /**
     * The position is fixed at 0.0 and n2 comes from the caller, unlike applyBaseColor, which
     * always uses 0.6f.
     */
    public void applyColorFrom(final float n, final float n2) {
        GL11.glColor4f(this.computeColorAt(0.0, n2).getRed() / 255.0f, this.computeColorAt(0.0, n2).getGreen() / 255.0f, this.computeColorAt(0.0, n2).getBlue() / 255.0f, n);
    }
    
    static {
        // Decodes the key table used by doCipher
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        for (int i = mixKey(1855770441, -313598302); length > i; i++) {
            final char c = chars[i];
            int key;
            // Keys repeat every 7 positions, as in HudRenderer but with different values.
            switch (i % 7) {
                case 0:
                    key = 31;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 73;
                    break;
                case 4:
                    key = 56;
                    break;
                case 5:
                    key = 106;
                    break;
                default:
                    key = 86;
                    break;
            }
            chars[i] = (char)(c ^ key);
        }
        final String decoded = new String(chars).intern();
        ThemeColor.keyTable = decoded.toCharArray();
    }
    
    /**
     * Uses the same scheme as HudRenderer.doCipher, with counter and start values taken from
     * mixKey.
     */
    private static String doCipher(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = mixKey(705748676, -1446850769);
        final char[] chars = s.toCharArray();
        "".length();
        "".length();
        "".length();
        final int length = chars.length;
        for (int i = mixKey(-150916868, 1959993623); i < length; ++i) {
            final char c = chars[i];
            sb.append((char)(c ^ ThemeColor.keyTable[n5 % ThemeColor.keyTable.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            "".length();
            ++n5;
        }
        return sb.toString();
    }
    
    /**
     * Returns n ^ xorKey ^ n2, so the order of the two arguments does not affect the result.
     */
    public static int mixKey(final int n, final int n2) {
        return n ^ (ThemeColor.xorKey ^ n2);
    }
}
