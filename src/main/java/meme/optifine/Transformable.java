/*
 * Abstract base for laid-out elements holding x, y, width and height plus an optional
 * ScrollContainer owner. Each of the four setters compares old and new values with a three-way
 * helper and passes the result to isChanged. When that gives true, the setter calls notifyOwner
 * before storing the new value, so owner.markDirty runs while the field still holds the old one.
 * notifyOwner skips the call when isNotNull rejects the owner. Subclasses supply measurement and
 * rendering, and may override the empty onClick.
 */
package meme.optifine;

import net.minecraft.class_4587;

public abstract class Transformable {
    private double y;
    /**
     * Set only through setOwner, so it stays null until then.
     */
    private ScrollContainer owner;
    private double x;
    private double height;
    private double width;
    static char[] keyChars;
    static int xorKey = 0x17850A55 ^ 0x7B94E1FB;

    static {
        // the string key is stored masked and unmasked once on class load
        char[] chars = "".toCharArray();
        for (int i = Transformable.xorWithKey(384525350, 2063241096); i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 101;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 19;
                    break;
                case 4:
                    mask = 31;
                    break;
                case 5:
                    mask = 108;
                    break;
                default:
                    mask = 76;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars = new String(chars).intern().toCharArray();
    }

    public void setY(double y) {
        // Example: y at 2.0 set to 5.0 gives compareWidth = -1, which isChanged turns into the
        // notify decision; setting 5.0 again gives 0.
        if (isChanged(Transformable.compareWidth(this.y, y))) {
            notifyOwner();
        }
        this.y = y;
    }

    public void setX(double x) {
        if (isChanged(Transformable.compareHeight(this.x, x))) {
            notifyOwner();
        }
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setHeight(double height) {
        if (isChanged(Transformable.compareOffsetX(this.height, height))) {
            notifyOwner();
        }
        this.height = height;
    }

    public double getX() {
        return x;
    }

    /**
     * Empty by default, so clicks do nothing unless a subclass overrides this.
     */
    public void onClick(double x, double y, int button) {
    }

    public void setWidth(double width) {
        if (isChanged(Transformable.compareOffsetY(this.width, width))) {
            notifyOwner();
        }
        this.width = width;
    }

    public abstract double measureHeight();

    public abstract void render(class_4587 matrices, double x, double y, float delta);

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }

    private static int compareWidth(double current, double next) {
        // Three-way compare: 1 if current is larger, 0 if equal, -1 otherwise; with NaN on either
        // side both tests fail, so the result is -1 and never 0.
        return current > next ? 1 : (current == next ? 0 : -1);
    }

    public abstract double measureWidth();

    private static boolean isNotNull(Object object) {
        // Each branch returns the low bit of a fixed resolved constant, so the outcome depends
        // only on whether object is null.
        return object != null
                ? (Transformable.xorWithKey(1606824089, 869784374) & 1) != 0
                : (Transformable.xorWithKey(-350442253, -2029172899) & 1) != 0;
    }

    private static boolean isChanged(int comparison) {
        // Likewise, the result depends only on whether comparison is 0, not on its sign.
        return comparison != 0
                ? (Transformable.xorWithKey(-132657825, -1811536144) & 1) != 0
                : (Transformable.xorWithKey(1563347430, 826221128) & 1) != 0;
    }

    // resolves a masked integer constant
    public static int xorWithKey(int value, int key) {
        return value ^ (xorKey ^ key);
    }

    public ScrollContainer getOwner() {
        return owner;
    }

    private static int compareOffsetY(double current, double next) {
        // Same logic as compareWidth; all four compare helpers behave identically.
        return current > next ? 1 : (current == next ? 0 : -1);
    }

    private static int compareHeight(double current, double next) {
        return current > next ? 1 : (current == next ? 0 : -1);
    }

    private static int compareOffsetX(double current, double next) {
        return current > next ? 1 : (current == next ? 0 : -1);
    }

    public void setOwner(ScrollContainer owner) {
        this.owner = owner;
    }

    // XORs each char with the key chars and the given integers
    private static String decryptString(int n, int n2, String string, int n3, int n4) {
        StringBuilder stringBuilder = new StringBuilder();
        // Key position and mask work as in Popup.decryptString, using this class's keyChars and
        // xorKey.
        int n6 = Transformable.xorWithKey(-814649239, -1553949753);
        char[] cArray = string.toCharArray();
        int n8 = cArray.length;
        for (int n7 = Transformable.xorWithKey(260960291, 1671175053); n7 < n8; n7++) {
            stringBuilder.append((char)(cArray[n7] ^ keyChars[n6 % keyChars.length] ^ (n ^ n3 + n6) ^ n2 ^ n4));
            ++n6;
        }
        return stringBuilder.toString();
    }

    private void notifyOwner() {
        // owner is dereferenced only when isNotNull returns true.
        if (Transformable.isNotNull(owner)) {
            owner.markDirty();
        }
    }
}
