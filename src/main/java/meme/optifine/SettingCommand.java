/*
 * Runs a chat command that looks up a module and one of its settings from the arguments, and
 * lowers a number setting by a parsed amount. indexTable2 supplies the argument count, the
 * argument positions and the usage array size, and decodeString7 supplies the message and label
 * strings. The static block builds the xorKey7 key before initTable2 fills the table, so both are
 * ready before any constructor or execute call. Branch conditions go through lengthMismatch and
 * isNonZero, which return low bits of mixKey3 results instead of the plain comparison.
 */
package meme.optifine;

import fun.braririo.Client;

public class SettingCommand extends Command {
    public SettingCommand() {
        // The super constructor receives two strings built by decodeString7 and the usage array
        // from usageLines.
        super(decodeString7(-1960302127,
                671288194, "", 373339866, 740212729), decodeString7(-1402098466,
                -546123105, "", -1887853873, 191835016), usageLines());
    }

    // Builds the usage array passed to the super constructor.
    private static String[] usageLines() {
        // The array length is read from indexTable2, so initTable2 must already have run; class
        // initialization guarantees this.
        String[] lines = new String[indexTable2[mixKey3(1649590619,
                170463329)]];
        lines[indexTable2[mixKey3(-406675885,
                -1883680920)]] = decodeString7(-1882230216,
                814227629, "", 2000714886, 1961191161);
        lines[indexTable2[2]] = decodeString7(-16456070,
                -838667204, "", 1272484998, -542814741);
        return lines;
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        // The expected argument count is one less than indexTable2[3]; the boolean branched on is
        // whichever mixKey3 parity bit lengthMismatch picks.
        if (!lengthMismatch(args.length, indexTable2[3] - 1)) {
            // The module name and setting key come from arguments at table-derived positions, and
            // the key is lowercased before lookup.
            Module module = Client.getModules().getModule(args[indexTable2[mixKey3(-551034818,
                    -1218694907)]]);
            Setting setting = module.getSettings().get(args[indexTable2[2]].toLowerCase());
            if (isNonZero(setting instanceof NumberSetting ? 1 : 0)) {
                NumberSetting number = (NumberSetting) setting;
                double value = number.getValue();
                // Double.parseDouble throws an unchecked NumberFormatException on non-numeric
                // text, which leaves execute uncaught.
                double parsed = Double.parseDouble(args[indexTable2[mixKey3(-217810173,
                        -1686132167)]]);
                "".length();
                // The new value is the current value minus the parsed one, for example 5.0 and "2"
                // give 3.0.
                number.setValue(value - parsed);
                // Feedback goes to chat only while the entityApproach module is enabled.
                if (isNonZero(Client.getModules().entityApproach.isEnabled() ? 1 : 0)) {
                    ChatLogger.sendMessage(module, number.getKey() + "" + ((NumberSetting) setting).getValueString());
                }
                decodeString7(-491382933,
                        1974689312, "", -536344016, -811651973).length();
                "".length();
                "".length();
                // Whether or not this early return is taken, execute still ends without reaching
                // the throw below.
                if (decodeString7(1095281522,
                        1786478352, "", -1527180379, 1414450268).length() < decodeString7(1453419767,
                        1082005354, "", -1887216830, -734279982).length()) return;
            } else {
                // Settings that are not NumberSetting are left unchanged and only a chat message
                // with the key is sent.
                ChatLogger.sendMessage(module, args[indexTable2[2]] + "");
            }
            decodeString7(823971655,
                    -617579540, "", 428010652, 1239092043).length();
            "".length();
            "".length();
            "".length();
            "".length();
            if (decodeString7(1373902756,
                    2038712438, "", 1133972029, -1504425482).length() < 0) return;
            return;
        }
        "".length();
        "".length();
        ConsoleReportException usage = new ConsoleReportException();
        "".length();
        "".length();
        throw usage;
    }

    /**
     * Returns the low bit of one of two fixed mixKey3 results, chosen by whether length differs
     * from expected.
     */
    private static boolean lengthMismatch(int length, int expected) {
        return length != expected ? (mixKey3(-1752530384,
                -961781) & 1) != 0 : (mixKey3(1433304100,
                1024830750) & 1) != 0;
    }

    /**
     * Same selection as lengthMismatch, keyed on whether value is non-zero.
     */
    private static boolean isNonZero(int value) {
        return value != 0 ? (mixKey3(220813900,
                1699908471) & 1) != 0 : (mixKey3(-1505671439,
                -835020853) & 1) != 0;
    }

    /**
     * Four ints used as array sizes, argument positions and the expected argument count.
     */
    private static int[] indexTable2;

    private static void initTable2() {
        // Slots 2 and 3 are set from literals and expressions; the other two slots are chosen
        // through mixKey3.
        indexTable2 = new int[4];
        indexTable2[mixKey3(-853527555,
                -1520704825)] = 2;
        int[] table = indexTable2;
        int slot = mixKey3(1732756286,
                255595013);
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        table[slot] = (0x29 ^ 3 ^ (0xf7 ^ 0x8a)) & (124 + 211 - 182 + 80 ^ 96 + 172 - 262 + 184
                ^ -1);
        indexTable2[2] = 1;
        "".length();
        "".length();
        "".length();
        "".length();
        indexTable2[3] = 52 + 6 - -89 + 17 ^ 22 + 92 - 91 + 137;
    }

    /**
     * Key characters for decodeString7, produced once by the static block.
     */
    static char[] xorKey7;

    /**
     * Mixed into every mixKey3 result, so changing it shifts every table index and decoded string.
     */
    static int salt = 0x9d7bb5f7 ^ 0xf50064cd;

    static {
        String encrypted = "";
        char[] chars = encrypted.toCharArray();
        int i = chars.length;
        int index = mixKey3(1137289154,
                733116152);
        int key;
        while ((i = i) > index) {
            char c = chars[index];
            // The key byte repeats with period 7 by character position, so position 8 uses the
            // same key as position 1.
            switch (index % 7) {
                case 0:
                    key = 116;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 13;
                    break;
                case 4:
                    key = 53;
                    break;
                case 5:
                    key = 57;
                    break;
                default:
                    key = 107;
                    break;
            }
            chars[index] = (char) (c ^ key);
            index++;
        }
        xorKey7 = new String(chars).intern().toCharArray();
        // Runs after xorKey7 is set.
        initTable2();
    }

    // XORs each character with the key table and the seed values.
    private static String decodeString7(int seedA, int seedB, String str, int nonceA, int nonceB) {
        "".length();
        StringBuilder sb = new StringBuilder();
        int offset = mixKey3(-1798872567,
                -54742221);
        char[] chars = str.toCharArray();
        "".length();
        "".length();
        char[] chars1 = chars;
        int length1 = chars.length;
        int length2 = mixKey3(-1040254823,
                -1450890845);
        while (length2 < length1) {
            char c = chars1[length2];
            // The key cycles by offset modulo its length, so xorKey7 must have characters whenever
            // str does.
            char keyChar = xorKey7[offset % xorKey7.length];
            // Addition binds tighter than XOR, so this is seedA ^ (nonceA + offset), which changes
            // with every character.
            int keyTerm = seedA ^ nonceA + offset;
            int decoded = c ^ keyChar ^ keyTerm ^ seedB ^ nonceB;
            sb.append((char) decoded);
            "".length();
            "".length();
            offset++;
            length2++;
        }
        return sb.toString();
    }

    /**
     * Plain XOR of value, salt and key, so the same inputs always give the same result.
     */
    public static int mixKey3(int value, int key) {
        int mixed = value ^ (salt ^ key);
        return mixed;
    }
}
