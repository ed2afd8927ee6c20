/*
 * Abstract Transformable that carries a public Setting target, plus static helpers: a class-load
 * step that XOR-unmasks a character key, a routine that XORs a string against that key and four
 * ints, and xorWithKey2, which resolves an int constant.
 */
package meme.optifine;

public abstract class Node
extends Transformable {
    public Setting target;
    static char[] keyChars3;
    static int xorKey2 = 0x52DEE85D ^ 0x9D3EFBF0;

    static {
        // the string key is stored masked and unmasked once on class load
        char[] chars = "".toCharArray();
        for (int i = Node.xorWithKey2(1029202071, -222792902); i < chars.length; i++) {
            int mask;
            // The mask repeats every 7 characters, e.g. index 9 gives 9 % 7 = 2 and so mask 59.
            switch (i % 7) {
                case 0:
                    mask = 12;
                    break;
                case 1:
                    mask = 23;
                    break;
                case 2:
                    mask = 59;
                    break;
                case 3:
                    mask = 57;
                    break;
                case 4:
                    mask = 5;
                    break;
                case 5:
                    mask = 43;
                    break;
                default:
                    mask = 83;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars3 = new String(chars).intern().toCharArray();
    }

    // XORs each char with the key chars and the given integers
    private static String decryptString2(int n, int n2, String string, int n3, int n4) {
        StringBuilder stringBuilder = new StringBuilder();
        // n6 is a running key position that grows by one per char, so both the key char picked and
        // the n3 + n6 term change at each step.
        int n6 = Node.xorWithKey2(275956182, -544025989);
        char[] cArray = string.toCharArray();
        int n8 = cArray.length;
        for (int n7 = Node.xorWithKey2(-859184523, 53080536); n7 < n8; n7++) {
            // Java adds n3 + n6 before any XOR, so each char is XORed with n ^ (n3 + n6); the
            // whole mask depends only on the arguments and n6, so running the output through again
            // with the same arguments restores the input.
            stringBuilder.append((char)(cArray[n7] ^ keyChars3[n6 % keyChars3.length] ^ (n ^ n3 + n6) ^ n2 ^ n4));
            ++n6;
        }
        return stringBuilder.toString();
    }

    // resolves a masked integer constant
    public static int xorWithKey2(int value, int key) {
        // XOR is associative, so this equals value ^ key ^ xorKey2.
        return value ^ (xorKey2 ^ key);
    }
}
