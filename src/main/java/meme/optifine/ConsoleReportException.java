/*
 * Reports a failed command to the chat log. report sends the exception message through ChatLogger
 * when hasMessage allows, then sends each of the command's aliases. Loop bounds and branch results
 * come from mixKey12, which XORs its arguments with maskSeed. The static block builds maskTable
 * and then calls initTables, which fills the indexTable that report reads.
 */
package meme.optifine;

public final class ConsoleReportException extends ReportableException {

    public ConsoleReportException(String message) {
        super(message);
    }

    public ConsoleReportException() {
    }

    @Override
    public void report(Command command) {
        String msg = this.getMessage();

        // Only send if not null
        if (hasMessage(msg)) {
            ChatLogger.sendMessage(msg);
        }

        String[] lines = command.getAliases();
        int len = lines.length;

        // The start index is read from indexTable, which is filled during class initialization.
        // isLessThan guards entry, but the break below ends the loop once i reaches len, whatever
        // isLessThan returns.
        for (int i = indexTable[mixKey12(-1129608405, 308790702)]; isLessThan(i, len);) {
            ChatLogger.sendMessage(lines[i]);
            i++;
            boolean done = !(i < len);
            if (done) break;
        }
    }

    // Key table, seed and index table used for string decoding
    static char[] maskTable;
    static int maskSeed = 0xbde107df ^ 0x132d495a;
    private static int[] indexTable;

    /**
     * XOR is order-free, so the result is a ^ b ^ maskSeed. Each call site passes constants, so
     * each site yields a fixed value.
     */
    public static int mixKey12(int a, int b) {
        return a ^ (maskSeed ^ b);
    }

    private static String decrypt2(int k, int m, String input, int off, int salt) {
        StringBuilder out = new StringBuilder();
        int pos = mixKey12(-1545225275, 220853568);
        for (char ch : input.toCharArray()) {
            out.append((char) (ch ^ maskTable[pos % maskTable.length] ^ (k ^ pos + off) ^ m ^ salt));
            pos++;
        }
        return out.toString();
    }

    /**
     * Nullness only picks which of two constant-derived values is used; the low bit of that value
     * becomes the result.
     */
    private static boolean hasMessage(Object o) {
        return o != null
                ? (mixKey12(895551201, -1683142555) & 1) != 0
                : (mixKey12(-1363327347, 7407624) & 1) != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b
                ? (mixKey12(1062806032, -1852478316) & 1) != 0
                : (mixKey12(354024288, -1143622171) & 1) != 0;
    }

    // Static initialization
    static {
        // Decode the key table (per char)
        String raw = "";
        char[] encMask = raw.toCharArray();

        for (int i = mixKey12(406627119, -1225724502); i < encMask.length; i++) {
            int k;
            // The XOR key cycles through seven values by position; for example, index 8 gives 8 %
            // 7 = 1, so key 47.
            switch (i % 7) {
                case 0 -> k = 50;
                case 1 -> k = 47;
                case 2 -> k = 0;
                case 3 -> k = 21;
                case 4 -> k = 89;
                case 5 -> k = 73;
                default -> k = 49;
            }
            encMask[i] ^= k;
        }
        maskTable = new String(encMask).intern().toCharArray();
        initTables();
    }

    private static void initTables() {
        indexTable = new int[mixKey12(-1042299893, 1863551631)];
        indexTable[mixKey12(1452395178, -128089041)] =
                (0x51 ^ 0x5c ^ (9 ^ 0x33)) & (39 + 150 - 142 + 116 ^ 83 + 45 - 41 + 61
                        ^ -1);
    }

}
