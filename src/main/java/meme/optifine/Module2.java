/*
 * Builds a MISC-category module whose two constructor strings come from decryptString and whose
 * enable hook runs nothing. decryptString XORs each input char with a cycling entry of
 * decodedKeyTable and with its int arguments, so the strings are recovered only at run time. The
 * static block fills decodedKeyTable when the class initializes, which happens before the
 * constructor's calls use it.
 */
package meme.optifine;

/**
 * A module whose enable hook does nothing.
 */
public class Module2 extends Module {

    public Module2() {
        super(decryptString(-1299502622, -1332339687, "", -786340890, 1172612360), decryptString(1883133433, 688244935, "", -1662306664, 1936806600), Category.MISC);
    }

    @Override
    protected void onEnable() {

    }

    public static int xor(int i, int i2) {
        return i ^ (xorKey ^ i2);
    }

    private static String decryptString(int seed, int mask, String input, int offset, int salt) {
        StringBuilder builder = new StringBuilder();
        // The start position in the key table comes from xor, so changing xorKey shifts every
        // decoded string.
        int keyIndex = xor(2034979245, -999786686);
        char[] chars = input.toCharArray();
        char[] source = chars;
        int length = chars.length;
        for (int index = 0; index < length; ++index) {
            char decoded = source[index];
            // The char cast keeps only the low 16 bits of the int XOR.
            decoded = (char) (decoded ^ decodedKeyTable[keyIndex % decodedKeyTable.length] ^ (seed ^ (offset + keyIndex)) ^ mask ^ salt);
            builder.append(decoded);
            ++keyIndex;
        }
        return builder.toString();
    }

    static char[] decodedKeyTable;

    static int xorKey = 0x7ae79b61 ^ 0xc7c4bd8e;

    static {
        // Each key char is XORed with one of seven constants picked by its position modulo 7.
        char[] keyArray = "".toCharArray();
        int keyArrayLength = keyArray.length;
        char[] keyArrayClone = keyArray;
        for (int i2 = 0; i2 < keyArrayLength; ++i2) {
            char c;
            switch (i2 % 7) {
                case 0:
                    c = 78;
                    break;
                case 1:
                    c = 93;
                    break;
                case 2:
                    c = 33;
                    break;
                case 3:
                    c = 116;
                    break;
                case 4:
                    c = 69;
                    break;
                case 5:
                    c = 105;
                    break;
                default:
                    c = 44;
                    break;
            }
            keyArrayClone[i2] = (char) (keyArrayClone[i2] ^ c);
        }
        decodedKeyTable = (new String(keyArrayClone)).intern().toCharArray();
    }
}
