/*
 * Holds one packet and a countdown. Each trySend call lowers the delay by a step read from
 * counters, and once the flag derived from the pre-decrement delay is set, it passes the packet to
 * the given connection. The static initializer sets hashSalt, unmasks the key characters and then
 * fills counters, because both the table indices and xorDecode depend on the earlier steps.
 * trySend's return value is read from counters rather than computed.
 */
package meme.optifine;

import net.minecraft.class_2535;
import net.minecraft.class_2596;

public class DelayedPacket {
    int delay;
    class_2596<?> packet;
    /**
     * Two entries: the step subtracted in trySend and the values it returns are both read from
     * here through mixKey-derived indices.
     */
    private static int[] counters;

    public int getDelay() {
        return this.delay;
    }

    private static void initCounters() {
        counters = new int[2];
        counters[DelayedPacket.mixKey(-189179975, -1927083566)] = xorDecode(209187903, -1905470281, "", 548432110, -974515837).length();
        // A bitwise AND of constant terms with a term that contains the negated length of a
        // decoded string, so the stored value follows that length.
        counters[DelayedPacket.mixKey(-1915785087, -195744021)] = (0xb4 ^ 0x95 ^ (0xe ^ 0x60)) & (0xe ^ 0x38 ^ (0xc3 ^ 0xba) ^ -xorDecode(613543297, 883068989, "", 1941268326, 1509229177).length());

    }

    // each character is XORed with the repeating key and the mixed integer arguments
    private static String xorDecode(int arg, int arg2, String arg3, int arg4, int arg5) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = DelayedPacket.mixKey(-1012238647, -1171248990);
        char[] chars = arg3.toCharArray();
        int length = chars.length;
        for (int index = DelayedPacket.mixKey(-264846529, -1985176236); index < length; index++) {
            builder.append((char) (chars[index] ^ xorKeyChars[keyIndex % xorKeyChars.length] ^ (arg ^ arg4 + keyIndex) ^ arg2 ^ arg5));
            ++keyIndex;
        }
        return builder.toString();
    }

    /**
     * Stores the packet reference and the starting delay as given, with no range check.
     */
    public DelayedPacket(class_2596<?> arg, int arg2) {
        this.packet = arg;
        this.delay = arg2;
    }

    static {
        hashSalt = 0x7495f67e ^ 0xd0fa815;
        // the key characters are stored XOR-masked with a repeating 7-value pattern
        char[] keyChars = "".toCharArray();
        for (int i = mixKey(-274498405, -1774640400); i < keyChars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 70;
                    break;
                case 2:
                    mask = 8;
                    break;
                case 3:
                    mask = 15;
                    break;
                case 4:
                    mask = 24;
                    break;
                case 5:
                    mask = 90;
                    break;
                default:
                    mask = 41;
                    break;
            }
            keyChars[i] = (char) (keyChars[i] ^ mask);
        }
        xorKeyChars = new String(keyChars).intern().toCharArray();
        DelayedPacket.initCounters();

    }

    /**
     * Low bit of one of two mixed constants, selected by whether arg is zero or less.
     */
    private static boolean flagIfNonPositive(int arg) {
        return arg <= 0 ? (DelayedPacket.mixKey(-1747913948, -297095858) & 1) != 0 : (DelayedPacket.mixKey(80330575, 2102649124) & 1) != 0;
    }

    public class_2596<?> getPacket() {
        return this.packet;
    }

    public static int mixKey(int arg, int arg2) {
        return arg ^ (hashSalt ^ arg2);
    }

    /**
     * The static block assigns these before their textual declaration, which Java allows for
     * simple assignments; with no initializers here, they keep the values the block set.
     */
    static int hashSalt;
    static char[] xorKeyChars;

    public boolean trySend(class_2535 arg) {
        // The delay is lowered on every call, including a sending one, but is tested using the
        // value from before, so a start delay d with step s is tested as d, d-s, d-2s and so on.
        int previousDelay = this.delay;
        int step = counters[DelayedPacket.mixKey(1924290554, 187173265)];
        this.delay = previousDelay - step;
        if (DelayedPacket.flagIfNonPositive(previousDelay)) {
            // Hands the stored packet to the connection passed in, which lets one instance be used
            // with whichever connection the caller supplies.
            arg.method_10743(this.packet);
            return counters[DelayedPacket.mixKey(-1631251036, -413185073)] != 0;
        }
        return counters[DelayedPacket.mixKey(-1586312654, -655846312)] != 0;
    }
}
