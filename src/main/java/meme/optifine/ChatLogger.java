/*
 * Puts text into the in-game chat HUD: each public method ends in sendChatComponent, which checks
 * client readiness, picks one of two decoded prefixes by its boolean argument and appends the
 * message after that prefix. The static initializer sets hashSalt, then unmasks the key
 * characters, then fills intTable and finally MESSAGE_PREFIX, because mixKey reads hashSalt and
 * xorDecode reads xorKeyChars. Table indices and branch flags all come from mixKey, which XORs two
 * constants with hashSalt.
 */
package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_338;

public class ChatLogger {
    /**
     * Built by initTables; sendMessage(String) reads one entry to choose the prefix flag when the
     * caller does not pass one.
     */
    private static int[] intTable;
    public static final String MESSAGE_PREFIX;
    static char[] xorKeyChars;
    static int hashSalt;

    public static void sendMessage(String arg) {
        // Concatenating with the empty literal turns a null argument into the text "null" instead
        // of passing null to the component.
        ChatLogger.sendChatComponent(new class_2585("" + arg), intTable[mixKey(1086638864, -596570363)] != 0);
    }

    /**
     * Lets the caller choose the prefix branch directly, bypassing the table default.
     */
    public static void sendMessage(String arg, boolean arg2) {
        ChatLogger.sendChatComponent(new class_2585(arg), arg2);
    }

    public static void log(String arg) {
        sendMessage(arg);
    }

    public static void sendMessage(Module module, String arg) {
        // Joins the module name and the message with one space, e.g. "Fly" and "on" give "Fly on".
        sendMessage(module.getName() + " " + arg);
    }

    private static void initTables() {
        intTable = new int[mixKey(1355995208, -865657764)];
        // Stores a decoded string's length, and xorDecode returns exactly as many characters as
        // its input holds.
        ChatLogger.intTable[mixKey(1345948171, -863220194)] = xorDecode(-38329751, -216980843, "", 1606219100, 1727220404).length();

    }

    /**
     * XOR is associative, so this equals arg ^ arg2 ^ hashSalt; the results are only meaningful
     * after the static block has assigned hashSalt.
     */
    private static int mixKey(int arg, int arg2) {
        return arg ^ (hashSalt ^ arg2);
    }

    /**
     * Returns the low bit of one of two mixed constants, chosen by whether arg is zero; what each
     * case yields is fixed by those constants and hashSalt.
     */
    private static boolean flagSetIfZero(int arg) {
        return arg == 0 ? (ChatLogger.mixKey(263706150, -1828580814) & 1) != 0 : (ChatLogger.mixKey(-1412956780, 930232705) & 1) != 0;

    }

    static {
        hashSalt = 0xdf35068c ^ 0x4380c299;
        // the key characters are stored XOR-masked with a repeating 7-value pattern
        char[] keyChars = "".toCharArray();
        // Character i is XORed with the mask for i % 7, e.g. index 9 uses case 2 and mask 17;
        // XORing the same mask again restores the stored value.
        for (int i = mixKey(415743530, -2072872385); i < keyChars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 53;
                    break;
                case 1:
                    mask = 58;
                    break;
                case 2:
                    mask = 17;
                    break;
                case 3:
                    mask = 99;
                    break;
                case 4:
                    mask = 74;
                    break;
                case 5:
                    mask = 78;
                    break;
                default:
                    mask = 89;
                    break;
            }
            keyChars[i] = (char) (keyChars[i] ^ mask);
        }
        xorKeyChars = new String(keyChars).intern().toCharArray();
        // Has to run after xorKeyChars is assigned, since initTables calls xorDecode, which
        // indexes that array.
        ChatLogger.initTables();
        MESSAGE_PREFIX = xorDecode(-412849288, -566704761, "", 1570409123, 323660442);

    }

    public static void sendChatComponent(class_2561 arg, boolean arg2) {
        // Leaves chat untouched whenever the flag derived from Client.isReady() is set.
        if (ChatLogger.flagSetIfZero(Client.isReady() ? 1 : 0)) {
            return;
        }
        class_338 chatHud = Client.mc.field_1705.method_1743();
        String prefix;
        if (ChatLogger.flagSetIfNonZero(arg2 ? 1 : 0)) {
            prefix = xorDecode(-1019116289, -1479430961, "", 479556383, 1971062051);
            xorDecode(-1977718204, -844203966, "", -1331427278, -792142507).length();
            if (-1 >= ((0xe4 ^ 0xc4) & ~(0x40 ^ 0x60))) {
                return;
            }
        } else {
            prefix = xorDecode(81467240, 470672683, "", -987590075, 1947578654);
        }
        // The prefix is the parent text and the message is appended as its sibling, so both appear
        // on one chat line with the prefix first.
        chatHud.method_1812(new class_2585(prefix).method_10852(arg));
    }

    // each character is XORed with the repeating key and the mixed integer arguments
    private static String xorDecode(int arg, int arg2, String arg3, int arg4, int arg5) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = ChatLogger.mixKey(-2062394124, 430414049);
        char[] chars = arg3.toCharArray();
        int length = chars.length;
        for (int index = ChatLogger.mixKey(643042933, -1159607712); index < length; index++) {
            // Java evaluates arg4 + keyIndex before the XOR with arg, so the per-character term
            // changes as keyIndex grows; the modulo wraps the key index around the key length.
            builder.append((char) (chars[index] ^ xorKeyChars[keyIndex % xorKeyChars.length] ^ (arg ^ arg4 + keyIndex) ^ arg2 ^ arg5));
            ++keyIndex;
        }
        return builder.toString();
    }

    /**
     * Same scheme as flagSetIfZero, but the branch is chosen by arg being non-zero.
     */
    private static boolean flagSetIfNonZero(int arg) {
        return arg != 0 ? (ChatLogger.mixKey(642452384, -1157705804) & 1) != 0 : (ChatLogger.mixKey(380695215, -1979369798) & 1) != 0;
    }
}
