/*
 * Base for exceptions that a command can report; subclasses implement report(Command) to present
 * themselves. The static block XORs each char of a raw table with a key chosen by index mod 7 and
 * stores the result in keyTable. mixKey XORs its arguments with keySeed, so mixKey(a, b) equals a
 * ^ b ^ keySeed.
 */
package meme.optifine;

public abstract class ReportableException extends Exception {
    public ReportableException() {
    }

    public ReportableException(String message) {
        super(message);
    }

    public abstract void report(Command command);

    private static String decrypt(int k1, int k2, String input, int off, int s1) {
        StringBuilder sb = new StringBuilder();
        int idx = mixKey(-2119858053, 1501084149);
        for (char c : input.toCharArray()) {
            sb.append((char) (c ^ keyTable[idx % keyTable.length] ^ (k1 ^ idx + off) ^ k2 ^ s1));
            idx++;
        }
        return sb.toString();
    }

    // Key table and seed used for string decoding
    static char[] keyTable;
    static int keySeed = 0x2f3f7725 ^ 0xf7e246ab;

    // Global runtime key mixer
    public static int mixKey(int a, int b) {
        return a ^ (keySeed ^ b);
    }

    // Static initializer
    static {
        String rawTable = "";
        char[] encChars = rawTable.toCharArray();
        // The start index comes from mixKey, which depends on keySeed. Its initializer sits above
        // this block, so keySeed is set before the loop runs.
        for (int i = mixKey(851015069, -362527725); i < encChars.length; i++) {
            int key;
            switch (i % 7) {
                case 0 -> key = 65;
                case 1 -> key = 52;
                case 2 -> key = 119;
                case 3 -> key = 94;
                case 4 -> key = 29;
                case 5 -> key = 18;
                default -> key = 2;
            }
            encChars[i] ^= key;
        }
        keyTable = new String(encChars).intern().toCharArray();
    }
}
