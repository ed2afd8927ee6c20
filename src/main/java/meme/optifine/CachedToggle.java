package meme.optifine;

/**
 * Cancellable event: {@link #cancel()} sets the flag {@link #isCancelled()} reads
 */
public abstract class CachedToggle<T extends EventListener2> extends ElementCollector<T> {
    private static int[] flags;
    private boolean active = CachedToggle.flags[xorSeed(-1609814698,
            -613420669)] != 0;
    static char[] keyChars;
    static int keySeed = 0x5f857110
            ^ 0x24e6adc5;

    // builds the key used by decrypt, then the flag table
    static {
        char[] cArray = ""
                .toCharArray();
        int n = cArray.length;
        char[] cArray2 = cArray;
        for (int i = xorSeed(-1828517458,
                -396307077); (n = n) > i; i++) {
            char[] cArray3 = cArray2;
            int index = i;
            char c = cArray3[index];
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 48;
                    break;
                case 3:
                    mask = 28;
                    break;
                case 4:
                    mask = 28;
                    break;
                case 5:
                    mask = 81;
                    break;
                default:
                    mask = 58;
                    break;
            }
            cArray3[index] = (char) (c ^ mask);
        }
        String string = new String(cArray2).intern();
        int n2 = n;
        keyChars = string.toCharArray();
        CachedToggle.initFlags();
    }

    public void cancel() {
        this.active = flags[xorSeed(1920204596,
                152052704)] != 0;
    }

    public boolean isCancelled() {
        return this.active;
    }

    private static void initFlags() {
        flags = new int[2];
        flags[xorSeed(593778856,
                1476887677)] = (0x19 ^ 0x28) & ~(0x79 ^ 0x48);
        flags[xorSeed(1691813438,
                531946218)] = 1;
    }

    private static String decrypt(int n, int n2, String string, int n3, int n4) {
        "".length();
        StringBuilder stringBuilder = new StringBuilder();
        int n6 = xorSeed(-1876307541,
                -347468418);
        char[] cArray = string.toCharArray();
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        char[] cArray2 = cArray;
        int n7 = cArray.length;
        for (int n8 = xorSeed(1826675334,
                394462803); n8 < n7; n8++) {
            stringBuilder.append((char) (cArray2[n8] ^ keyChars[n6 % keyChars.length] ^ (n ^ n3 + n6) ^ n2 ^ n4));
            "".length();
            "".length();
            "".length();
            n6++;
        }
        return stringBuilder.toString();
    }

    public static int xorSeed(int n, int n2) {
        return n ^ (keySeed ^ n2);
    }
}
