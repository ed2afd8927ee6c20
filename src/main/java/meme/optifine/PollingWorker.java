/*
 * Registers a named option and starts a background daemon thread that polls the game client's
 * current server entry about once a second and keeps DiscordPresence in step with it. The
 * constructor passes a label built by decodeText to NamedOption, initializes DiscordPresence, then
 * starts the thread. Each pass compares DiscordPresence's connected, station and radioOn fields
 * with EntryRegistry.mode and EntryRegistry.active and calls updatePresence, or refreshPresence in
 * the other branch. The loop ends once Client.isActive() returns false.
 */
package meme.optifine;

public class PollingWorker extends NamedOption {

    // Key table and seed for the string decoder
    static char[] xorTable;
    /**
     * Fixed at class load and folded into every mixKey13 result, so changing it changes every
     * decoded string and every flag helper's answer.
     */
    static int xorSeed = 0x1ab79356 ^ 0x9f21489;

    // XOR transform applied to each character
    static {
        // Each character at index i is XORed in place with one of seven sums picked by i % 7, and
        // the result becomes xorTable, which decodeText reads cyclically.
        char[] buffer = "".toCharArray();
        int length = buffer.length;
        for (int i = 0; (length = length) > i; ++i) {
            char[] x = buffer;
            int y = i;
            char c = x[y];
            final int z = i;
            int t = 0;
            switch (z % 7) {
                case 0: { t = 38 + 82; break; }
                case 1: { t = 10 + 84; break; }
                case 2: { t = 59 + 13; break; }
                case 3: { t = 23 + 90; break; }
                case 4: { t = 13 + 10; break; }
                case 5: { t = 17 + 14; break; }
                default: { t = 66 + 39; break; }
            }
            x[y] = (char) (c ^ t);
        }
        xorTable = new String(buffer).intern().toCharArray();
    }

    /** Checks if value is non-null */
    private static boolean flagIfNonNull(Object o) {
        // The null test only picks which constant pair goes to mixKey13; the returned boolean is
        // that result's low bit. The three helpers below follow the same pattern.
        return o != null ? (mixKey13(505723443, 224476653) & 1) != 0
                : (mixKey13(742191551, 1064924768) & 1) != 0;
    }

    /** Checks if two ints differ */
    private static boolean flagIfDifferent(int a, int b) {
        return a != b ? (mixKey13(1311971361, 1568055295) & 1) != 0
                : (mixKey13(2071469942, 1748867241) & 1) != 0;
    }

    /** Checks if value is nonzero */
    private static boolean flagIfNonZero(int a) {
        return a != 0 ? (mixKey13(33523293, 314179971) & 1) != 0
                : (mixKey13(-1277927905, -1601054272) & 1) != 0;
    }

    /** Checks if two references are the same */
    private static boolean flagIfSame(Object a, Object b) {
        return a == b ? (mixKey13(-311423352, -30045866) & 1) != 0
                : (mixKey13(1239238969, 1519963878) & 1) != 0;
    }

    public PollingWorker() {
        super(decodeText(-345501574, 309007728, "", -2089165803, 1195195105));
        // Runs before the thread starts, so the first poll happens only after this call has
        // returned.
        DiscordPresence.initialize();
        // Checks the current server entry once a second and updates the presence when it changed
        Thread thread = new Thread(() -> {
            while (true) {
                // Returning ends the thread for good; nothing here starts it again.
                if (!fun.braririo.Client.isActive()) return;
                net.minecraft.class_642 server = mc.method_1558();
                if (flagIfNonNull(server)) {
                    // Booleans are turned into 0 or 1 so they can go through the int helpers;
                    // station is compared with mode by reference, not by equals.
                    if (!flagIfNonZero(DiscordPresence.connected ? 1 : 0) || !flagIfSame(DiscordPresence.station, EntryRegistry.mode)
                            || flagIfDifferent(DiscordPresence.radioOn ? 1 : 0, EntryRegistry.active ? 1 : 0)) {
                        // Sends the server entry's field_3761 together with the current mode and
                        // active flag.
                        DiscordPresence.updatePresence(server.field_3761, EntryRegistry.mode, EntryRegistry.active);
                        decodeText(202539259, -1394249004, "", 45819225, -1854461806).length();
                        if ((0x5d ^ 0x5b ^ decodeText(-419746442, -937890255, "", 846346514, -344113198).length())
                                < decodeText(211722694, 1400737668, "", 1662331754, 793899634).length()) {
                            return;
                        }
                    }
                } else {
                    if (flagIfNonZero(DiscordPresence.connected ? 1 : 0)) {
                        DiscordPresence.refreshPresence();
                    }
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex) {
                    // After an interrupt the stack trace is printed and the loop goes on to the
                    // next pass unless the length check below returns.
                    ex.printStackTrace();
                    decodeText(1042317788, 1225152807, "", -1550164689, -1225976714).length();
                    if (decodeText(-1819537427, 1871369689, "", 1515271355, 446257093).length() <= 0) {
                        return;
                    }
                    continue;
                }
                decodeText(1884034362, -999946107, "", -1584865828, -2010433759).length();
                if (null != null) {
                    return;
                }
            }
        });
        // A daemon thread does not keep the JVM alive at shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    /** Decrypts text using per-character XOR */
    private static String decodeText(int seedA, int seedB, final String text, int offsetA, int offsetB) {
        final StringBuilder sb = new StringBuilder();
        // i is both the xorTable index and part of the key, and it advances once per character.
        int i = mixKey13(-68946572, -391744853);
        final char[] chars = text.toCharArray();
        final char[] source = chars;
        int count = chars.length;
        int pos = mixKey13(-770818556, -1052001829);
        while (true) {
            final int n = pos;
            if (n < count) {
                int ch = source[pos];
                int a = xorTable[i % xorTable.length];
                // Addition binds tighter than XOR, so this is seedA ^ (offsetA + i); with offsetA
                // = 5 and i = 2 the term is seedA ^ 7.
                int b = ch ^ a ^ (seedA ^ offsetA + i);
                int c =  b ^ seedB;
                int d = c ^ offsetB;
                // The cast keeps only the low 16 bits of d.
                sb.append((char) d);
                ++i;
                ++pos;
                continue;
            }
            break;
        }
        return sb.toString();
    }

    /** XORs the first value with the seed and the second value */
    public static int mixKey13(int a, int b) {return a ^ (xorSeed ^ b);}
}
