/*
 * Holds an immutable, non-null key and value, and compares, hashes and orders pairs by key alone,
 * ignoring case. The static initializer fills the character table used by decryptString and then
 * calls initFlags. mixBits produces the integer constants those steps and equals rely on, and
 * toString builds its text from decoded strings.
 */
package meme.optifine;

import java.util.Objects;

public class CaseInsensitivePair implements Comparable {
    /**
     * Every mixBits result includes this mask, so loop starts, table sizes and indexes all change
     * if it changes; it is initialized before the static block because it appears first.
     */
    static int xorSeed =
            0xd8ea54b3 ^ 0x39bee717;
    static char[] xorKeys;
    private static int[] flagTable;
    private final String key;
    private final String value;

    // Builds the key table used by decryptString.
    static {
        char[] chars = ""
                .toCharArray();
        // Each character is XORed with one of seven bytes, chosen by its index modulo 7.
        for (int i = mixBits(-1208844776, 1453772220), length = chars.length; i < length; i++)
            chars[i] ^= (i % 7 == 0 ? 114 : i % 7 == 1 ? 9 : i % 7 == 2 ? 72 : i % 7 == 3 ? 20 : i % 7 == 4 ? 79 : i % 7 == 5 ? 1 : 29);
        xorKeys = new String(chars).intern().toCharArray();
        initFlags();
    }

    public CaseInsensitivePair(String key, String value) {
        // Null is rejected here with NullPointerException, so the key and value methods below
        // never check for null.
        this.key = Objects.requireNonNull(key);
        this.value = Objects.requireNonNull(value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    private static void initFlags() {
        flagTable = new int[mixBits(82085780, -441437135)];
        flagTable[mixBits(-687392146,
                911444426)] = 0;
    }

    /**
     * The result depends only on whether flag is zero; each branch tests the low bit of a fixed
     * value.
     */
    private static boolean checkFlag(int flag) {
        return flag == 0 ?
                (mixBits(-1561130929, 1135066090) & 1) != 0 :
                (mixBits(-1947752603, 1790121153) & 1) != 0;
    }

    // Decodes an obfuscated integer constant.
    public static int mixBits(int baseBits, int maskBits) {
        return baseBits ^ (xorSeed ^ maskBits);
    }

    // Decodes an obfuscated string with the key table and the given seeds.
    private static String decryptString(int seed0, int seed1, String str, int seed2, int seed3) {
        StringBuilder builder = new StringBuilder();
        // Because + binds tighter than ^, this computes seed0 ^ (seed2 + j), and j cycles through
        // xorKeys modulo its length.
        for (int i = mixBits(921556255, -675715397), j = mixBits(-1707482188, 2070761488), strLength = str.length(); i < strLength; i++, j++) {
            builder.append((char) (str.charAt(i) ^ xorKeys[j % xorKeys.length] ^ (seed0 ^ seed2 + j) ^ seed1 ^ seed3));
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        // Every occurrence of the first decoded string in key is replaced by the second before
        // value is appended.
        return key.replace(decryptString(
                -1123078550,
                -1429269132,
                "",
                -1981317954,
                -1750557653

        ), decryptString(
                -1846389747,
                -711284918,
                "",
                1410396331,
                -187603910

        )) + "" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (checkFlag(obj instanceof CaseInsensitivePair ? 1 : 0)) {
            return flagTable[mixBits(-2106185314, 1663212090)] != 0;
        } else {
            CaseInsensitivePair other = (CaseInsensitivePair) obj;
            return key.equalsIgnoreCase(other.key);
        }
    }

    public int compareKeys(CaseInsensitivePair other) {
        return key.compareToIgnoreCase(other.key);
    }

    @Override
    public int hashCode() {
        // Locale.ROOT keeps the hash independent of the default locale, so keys differing only in
        // ASCII case hash alike.
        return key.toLowerCase(java.util.Locale.ROOT).hashCode();
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable accepts any Object, and the cast throws ClassCastException for
        // non-pairs.
        return compareKeys((CaseInsensitivePair) o);
    }
}
