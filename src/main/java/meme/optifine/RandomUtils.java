/*
 * Produces random floats, doubles, ints and strings for callers, with every branch and loop
 * decision in the class passing through small predicate helpers whose boolean results come from
 * the low bit of xorWithSalt values. The static initializer sets xorSalt, unmasks keyChars and
 * then builds indexTable, in that order, because initIndexTable calls decodeString, which reads
 * both. String alphabets and the loop start of randomString come from decodeString output and
 * indexTable.
 */
package meme.optifine;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomUtils {

    static int xorSalt;
    static char[] keyChars;
    private static int[] indexTable;

    static {
        // Every xorWithSalt result folds in this salt, so changing it changes every flag, index
        // and decoded string in the class.
        xorSalt = 0xcefc23e ^ 0x7819d390;
        String key = "";
        char[] arr = key.toCharArray();
        int idx = 0;

        // Unmask the key characters with a repeating 7-value pattern
        for (int b = arr.length; idx < b; ++idx) {
            char c = arr[idx];
            switch (idx % 7) {
                case 0:
                    arr[idx] = (char) (c ^ 0x13);
                    break;
                case 1:
                    arr[idx] = (char) (c ^ 0x44);
                    break;
                case 2:
                    arr[idx] = (char) (c ^ 0x68);
                    break;
                case 3:
                    arr[idx] = (char) (c ^ 0x70);
                    break;
                case 4:
                    arr[idx] = (char) (c ^ 0x3e);
                    break;
                case 5:
                    arr[idx] = (char) (c ^ 0x30);
                    break;
                default:
                    arr[idx] = (char) (c ^ 0x30);
            }
        }

        key = new String(arr).intern();
        keyChars = key.toCharArray();
        // Must run last: decodeString, used by initIndexTable, indexes keyChars.
        initIndexTable();
    }

    private static boolean lessThan(int indexB, int indexE) {
        return indexB < indexE ? (xorWithSalt(-1669232613, -394815052) & 1) != 0 : (xorWithSalt(-1617759819, -345710565) & 1) != 0;
    }

    private static int compareFloatsAsc(float a, float b) {
        // NaN in either argument fails both tests and yields 1.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareDoublesAsc(double a, double b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static float randomFloat(float bottom, float top) {
        if (!isNonZero(compareFloatsDesc(bottom, top))) {
            return bottom;
        } else {
            // When taken, Math.random() lies in [0, 1), so the result lies in [bottom, top); e.g.
            // bottom 2, top 4 gives 2 + 2 * 0.5 = 3.
            return !isNonPositive(compareFloatsAsc((top - bottom), 0.0F)) ? (float) (bottom + (top - bottom) * Math.random()) : bottom;
        }
    }

    public static String randomString(int length, char[] alphabet) {
        StringBuilder sb = new StringBuilder();

        // The start index comes from indexTable, and each pass appends one character picked
        // uniformly by ThreadLocalRandom; an empty alphabet makes nextInt(0) throw once the body
        // runs.
        for (int i = indexTable[2]; lessThan(i, length); ++i) {
            sb.append(alphabet[ThreadLocalRandom.current().nextInt(alphabet.length)]);
        }

        return String.valueOf(sb);
    }

    public static int randomIntInclusive(double min, double max) {
        // The span gets +1 so max is reachable: min 1, max 6 gives (int)(r * 6) in 0..5, plus 1,
        // so 1..6.
        return (int) ((int) (Math.random() * (max - min + 1)) + min);
    }

    private static boolean isNonZero(int a) {
        return a != 0 ? (xorWithSalt(-1792277583, -505802210) & 1) != 0 : (xorWithSalt(-794707599, -1537759009) & 1) != 0;
    }

    public static double randomDouble(double min, double max) {
        if (!isNonZero(compareDoublesDescendingAlt(min, max))) {
            return min;
        } else {
            return !isNonPositive(compareDoublesAsc(max - min, 0.0D)) ? min + (max - min) * Math.random() : min;
        }
    }

    public static String randomStringOfLength2(int length) {
        return randomStringFrom(length, decodeString(-276934684, 872613947, "", 1825285531, 1303800928));
    }

    private static void initIndexTable() {
        indexTable = new int[3];
        // The slot indices are xorWithSalt results and the values depend on decoded string
        // lengths, so the table is fixed once the static initializer finishes.
        indexTable[xorWithSalt(-573811698, -1455798880)] = -decodeString(493422726, 617096183, "", 1985100929, -804648934).length();
        indexTable[xorWithSalt(189259413, 2142359354)] = decodeString(1513222753, -1314065388, "", 1591238758, -1596318079).length();
        indexTable[2] = (0x14 ^ 0x7f ^ (0x11 ^ 0x53)) & (0x49 ^ 0x6a ^ (0x5b ^ 0x51) ^ -decodeString(1590616732, -1495663385, "", 1233457365, -1568871791).length());
    }

    public static int randomIntRange(int bottom, int top) {
        if (!isNonPositive(top - bottom)) {
            // Yields bottom to top - 1; nextInt throws IllegalArgumentException for a bound of
            // zero or less, so this must stay behind the isNonPositive check.
            return ThreadLocalRandom.current().nextInt(top - bottom) + bottom;
        } else {
            return bottom;
        }
    }

    public static String randomStringOfLength(int length) {
        return randomStringFrom(length, decodeString(-1239004410, 53240941, "", 507796900, -1895203262));
    }

    private static int compareDoublesDescending(double a, double b) {
        // NaN in either argument yields -1 here, unlike the ascending comparators.
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isNonPositive(int a) {
        return a <= 0 ? (xorWithSalt(-2135693219, -196740622) & 1) != 0 : (xorWithSalt(-216333598, -2014506164) & 1) != 0;
    }

    public static String randomStringFrom(int length, String alphabet) {
        return randomString(length, alphabet.toCharArray());
    }

    private static int compareFloatsDesc(float a, float b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static int compareDoublesDescendingAlt(double a, double b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isPositive(int a) {
        return a > 0 ? (xorWithSalt(-1108145393, -922412384) & 1) != 0 : (xorWithSalt(-1345376960, -617005842) & 1) != 0;
    }

    public static int pickIndex() {
        // Math.random() above 0.5 gives 1 from the comparator, splitting the two returns about
        // evenly.
        if (isPositive(compareDoublesDescending(Math.random(), 0.5D))) {
            int result = indexTable[xorWithSalt(-1969096332, -27793190)];
            return result;
        } else {
            int result = indexTable[xorWithSalt(-1646715511, -382792666)];
            return result;
        }
    }

    // Decodes a string by XOR-ing each char with the key and the given seeds
    private static String decodeString(int a, int b, String encoded, int e, int f) {
        StringBuilder sb = new StringBuilder();
        int idx = xorWithSalt(-1339307609, -992094199);
        char[] arr = encoded.toCharArray();
        int j = 0;

        for (int l = arr.length; j < l; ++idx) {
            char ch = arr[j];
            // Since + binds tighter than ^, the seed term is a ^ (e + idx), so it changes with the
            // position as well as the key character.
            sb.append((char) (ch ^ keyChars[idx % keyChars.length] ^ (a ^ e + idx) ^ b ^ f));
            ++j;
        }

        return sb.toString();
    }

    public static int xorWithSalt(int value, int salt) {
        return value ^ xorSalt ^ salt;
    }

}
