/*
 * Abstract popup tied to a parent Transformable, storing pivot, opacity and rotation for
 * subclasses that measure, render and take clicks. A two-slot int flagTable, filled by initStatics
 * at the end of the static block, supplies the starting value of enabled, the value refreshVisible
 * writes into visible, and the bit isActive returns. The static block finishes before any
 * constructor runs, so the enabled field initializer always sees a filled table. Slot indices come
 * from xorWithKey, which XORs its two arguments with xorKey.
 */
package meme.optifine;

import net.minecraft.class_4587;

public abstract class Popup {
    private final Transformable parent;
    private double pivotY;
    private double opacity;
    private double pivotX;
    private static int[] flagTable;
    private boolean visible;
    private double rotation;
    /**
     * Read during construction, so each new popup starts with the flag held in the resolved
     * flagTable slot rather than Java's default false.
     */
    private boolean enabled = Popup.flagTable[Popup.xorWithKey(1742711778, -2101588148)] != 0;
    static char[] keyChars;
    static int xorKey = 0x7C0A3400 ^ 0x9969D0AE;

    static {
        // the string key is stored masked and unmasked once on class load
        char[] chars = "".toCharArray();
        for (int i = Popup.xorWithKey(-1954457274, 1860353512); i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 27;
                    break;
                case 2:
                    mask = 66;
                    break;
                case 3:
                    mask = 41;
                    break;
                case 4:
                    mask = 95;
                    break;
                case 5:
                    mask = 37;
                    break;
                default:
                    mask = 23;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        Popup.keyChars = new String(chars).intern().toCharArray();
        // Must run after keyChars is set, and before any instance exists, because the enabled
        // initializer reads flagTable.
        Popup.initStatics();
    }

    public Popup(Transformable transformable) {
        parent = transformable;
    }

    public void setPivotX(double pivotX) {
        this.pivotX = pivotX;
    }

    public void refreshVisible() {
        // visible is assigned nowhere else, so it only ever takes this fixed flagTable slot's
        // value.
        visible = flagTable[Popup.xorWithKey(-532440893, 86015085)] != 0;
    }

    public double getPivotY() {
        return pivotY;
    }

    public abstract void onClick(int x, int y, int button);

    public abstract void render(class_4587 matrices, double x, double y);

    public double getOpacity() {
        return opacity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract double measureWidth();

    public double getPivotX() {
        return pivotX;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void setPivotY(double pivotY) {
        this.pivotY = pivotY;
    }

    public double getRotation() {
        return rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public Transformable getParent() {
        return parent;
    }

    public boolean isActive() {
        int n;
        // enabled becomes 0 or 1 and goes to isZero, whose result picks which of two flagTable
        // slots supplies n; only the low bit of n is returned.
        if (Popup.isZero(enabled ? 1 : 0)) {
            n = Popup.flagTable[Popup.xorWithKey(639180693, -1015350469)];
            decryptString(1068879716, -943900880, "", -730445260, 1415144864).length();
            if (decryptString(-726963547, -1586383891, "", 709332816, 1561200315).length() < 0) {
                return ((0x15 ^ 0x21) & ~(0x54 ^ 0x60) & 1) != 0;
            }
        } else {
            n = Popup.flagTable[Popup.xorWithKey(-1836626172, 2011474859)];
        }
        return (n & 1) != 0;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    private static void initStatics() {
        flagTable = new int[2];
        // One slot is set to 1.
        flagTable[Popup.xorWithKey(1739263617, -2100762065)] = 1;
        // The other evaluates to 0x1B & ~0x1B, which is 0.
        flagTable[Popup.xorWithKey(760725216, -936093105)] = (0x3E ^ 0x25) & ~(0x97 ^ 0x8C);
    }

    public abstract double measureHeight();

    private static boolean isZero(int n) {
        // Each branch returns the low bit of a fixed resolved constant, so the answer depends only
        // on whether n is 0.
        return n == 0
                ? (Popup.xorWithKey(-23422508, 469335419) & 1) != 0
                : (Popup.xorWithKey(-748463937, 906017809) & 1) != 0;
    }

    // XORs each char with the key chars and the given integers
    private static String decryptString(int n, int n2, String string, int n3, int n4) {
        StringBuilder stringBuilder = new StringBuilder();
        int n6 = Popup.xorWithKey(1473370216, -1296941882);
        char[] cArray = string.toCharArray();
        int n8 = cArray.length;
        for (int n7 = Popup.xorWithKey(-1238196053, 1397834757); n7 < n8; n7++) {
            // Same per-char mask as in Node: n3 + n6 is added first, and applying the routine
            // twice with equal arguments gives back the input.
            stringBuilder.append((char)(cArray[n7] ^ keyChars[n6 % keyChars.length] ^ (n ^ n3 + n6) ^ n2 ^ n4));
            ++n6;
        }
        return stringBuilder.toString();
    }

    // resolves a masked integer constant
    public static int xorWithKey(int value, int key) {
        // Equal to value ^ key ^ xorKey; e.g. writing xorKey as K, xorWithKey(6, 3) gives 5 ^ K.
        return value ^ (xorKey ^ key);
    }
}
