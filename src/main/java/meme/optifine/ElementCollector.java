package meme.optifine;

import java.util.ArrayList;

/**
 * A collector for {@link EventListener2} elements.
 */
public abstract class ElementCollector<T extends EventListener2> {
    static char[] keyChars;
    static int keySeed = 0x8bd0b367
            ^ 0x2affee6a;

    // builds the key used by decrypt
    static {
        char[] cArray = ""
                .toCharArray();
        int n = cArray.length;
        char[] cArray2 = cArray;
        for (int i = xorSeed(1470335860,
                -158542215); (n = n) > i; i++) {
            char[] cArray3 = cArray2;
            int index = i;
            char c = cArray3[index];
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 63;
                    break;
                case 1:
                    mask = 79;
                    break;
                case 2:
                    mask = 4;
                    break;
                case 3:
                    mask = 59;
                    break;
                case 4:
                    mask = 27;
                    break;
                case 5:
                    mask = 74;
                    break;
                default:
                    mask = 74;
                    break;
            }
            cArray3[index] = (char) (c ^ mask);
        }
        String string = new String(cArray2).intern();
        int n2 = n;
        keyChars = string.toCharArray();
    }

    public abstract Class<T> getElementClass();

    /**
     * Collect all elements `T`. The elements must be {@link EventListener2}s.
     * 
     * @see EventListener2
     */
    public abstract void collect(ArrayList<T> arrayList);

    private static String decrypt(int n, int n2, String string, int n3, int n4) {
        "".length();
        StringBuilder stringBuilder = new StringBuilder();
        int n5 = xorSeed(212304563,
                -1383538754);
        char[] cArray = string.toCharArray();
        "".length();
        "".length();
        "".length();
        "".length();
        char[] cArray2 = cArray;
        int n6 = cArray.length;
        for (int n7 = xorSeed(1537908726,
                -91897093); n7 < n6; n7++) {
            stringBuilder.append((char) (cArray2[n7] ^ keyChars[n5 % keyChars.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            "".length();
            "".length();
            "".length();
            n5++;
        }
        return stringBuilder.toString();
    }

    public static int xorSeed(int n, int n2) {
        return n ^ (keySeed ^ n2);
    }
}
