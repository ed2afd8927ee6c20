/*
 * Defines a console command that edits key bindings and reports the result through ChatLogger. The
 * constructor hands a name, a description and the aliases from buildAliases to Command. Each call
 * to execute first checks the arguments and throws ConsoleReportException if they fail. It then
 * either prints the first argument, or adds or removes a bind entry keyed by keyId of that
 * argument, with messages that depend on the client output mode. All indices and counts come from
 * the static constants table. The static initializer fills keyChars and then constants, so both
 * are set before any instance exists.
 */
package meme.optifine;

public class CaseCommand
    extends Command
{
    /**
     * Five-slot table filled only by initConstants; every array size and index in buildAliases and
     * execute is read from it.
     */
    private static int[] constants;
    static char[] keyChars;
    /**
     * Declared before the static block, so its initializer runs first and the xorSeed calls made
     * inside that block already see it.
     */
    static int mixSeed = 0x372BB963 ^ 0xA235A1B8;

    public CaseCommand() {
        super(decodeString6(1933920026, 689872036, "", -786339053, 1319689171),
                decodeString6(671370836, -1120783809, "", 1827797264, -1403033397),
                buildAliases());
    }

    private static String[] buildAliases() {
        // The array length is constants[0], and the three slots written are constants[1], [2] and
        // [3]; initConstants sets [2] to 1 and [3] to 2.
        final String[] aliases = new String[CaseCommand.constants[0]];
        aliases[CaseCommand.constants[1]] = decodeString6(-1007614725, 1888895739, "",
                1666169824, 209609156);
        aliases[CaseCommand.constants[2]] = decodeString6(-231562321, -840876495, "",
                -1899117629, -342486598);
        aliases[CaseCommand.constants[3]] = decodeString6(633168841, -162388273, "",
                478320978, 1179506709);
        return aliases;
    }

    @Override
    public void execute(final String[] args) throws ReportableException {
        // Requires args.length to pass atLeast against constants[3], combined with a length test
        // and a case-insensitive match on the first argument; each helper's true or false comes
        // from xorSeed bit parity, not from the raw comparison.
        if (!(atLeast(args.length, CaseCommand.constants[3])
                && (!notEqual(args[CaseCommand.constants[1]].length(), CaseCommand.constants[2])
                        || !isZero(args[CaseCommand.constants[1]]
                                .equalsIgnoreCase(decodeString6(1808584385, 1703365577, "", -109187398, -1675331502))
                                        ? 1 : 0)))) {
            throw new ConsoleReportException();
        }
        // Picks the reporting path over the bind-edit path from a case-insensitive match and from
        // the first argument's first char code compared with constants[4].
        if (isZero(args[CaseCommand.constants[1]]
                .equalsIgnoreCase(decodeString6(1406498868, -1343353748, "", -284290697, -1449492615)) ? 1 : 0)
                && atLeast(args[CaseCommand.constants[1]].charAt(CaseCommand.constants[1]), CaseCommand.constants[4])) {
            if (isSame(fun.braririo.Client.getModules().clientSettings.getOutputMode(), ClientSettings.OutputMode.ENGLISH)) {
                ChatLogger.sendMessage("" + args[CaseCommand.constants[1]] + "");
                // The second parameter is constants[1] != 0, so the flag follows whatever value
                // initConstants placed in that slot.
                ChatLogger.sendMessage(decodeString6(670351573, 850108824, "", 1684194714, 969794155),
                        CaseCommand.constants[1] != 0);
                new StringBuilder(decodeString6(-1496716095, 665048529, "", 243289466, -609309563)).length();
                "".length();
                "".length();
                if (-new StringBuilder(decodeString6(-1173769357, -1648874970, "", -1969265514, -917482140))
                        .length() >= 0) {
                    return;
                }
            }
            else {
                ChatLogger.sendMessage("" + args[CaseCommand.constants[1]] + "");
                ChatLogger.sendMessage(decodeString6(-737650523, 1166512587, "", -867819619, 269214918),
                        CaseCommand.constants[1] != 0);
            }
        }
        else {
            // Strips the first argument and one separator from the joined text: with separator
            // sep, args {"g","say","hi"} join to g+sep+say+sep+hi, and cutting
            // length("g")+length(sep) chars leaves say+sep+hi.
            final String s = String.join(decodeString6(448945400, -1513196781, "", 70305822, -998503741), args)
                    .substring(args[CaseCommand.constants[1]].length() + decodeString6(448945400, -1513196781, "", 70305822, -998503741).length());
            // The second argument's case-insensitive match chooses between adding and removing a
            // bind.
            if (isZero(args[CaseCommand.constants[2]]
                    .equalsIgnoreCase(decodeString6(-1004420020, -370267408, "", -1465305585, 536238773)) ? 1 : 0)) {
                // The stored value s still begins with the second argument, because only the first
                // one was cut off.
                fun.braririo.Client.getBindManager().addEntry(keyId(args[CaseCommand.constants[1]]), s);
                if (isSame(fun.braririo.Client.getModules().clientSettings.getOutputMode(), ClientSettings.OutputMode.ENGLISH)) {
                    ChatLogger
                            .sendMessage(new StringBuilder().append(s).append(args[CaseCommand.constants[1]].toUpperCase())
                                    .toString());
                    new StringBuilder(decodeString6(992131553, -1459889513, "", -918246341, 715779636)).length();
                    return;
                }
                ChatLogger.sendMessage(
                        "" + s + "" + args[CaseCommand.constants[1]].toUpperCase());
                new StringBuilder(decodeString6(-94854385, -474198238, "", 330810358, 241939682)).length();
                "".length();
                "".length();
                "".length();
                if (-new StringBuilder(decodeString6(-591062092, -651971836, "", -797761474, -719843028))
                        .length() >= 0) {
                    return;
                }
            }
            else {
                // Concatenating with "" gives removeEntry a String built from the same keyId form
                // used by addEntry.
                fun.braririo.Client.getBindManager().removeEntry("" + keyId(args[CaseCommand.constants[1]]));
                if (isSame(fun.braririo.Client.getModules().clientSettings.getOutputMode(), ClientSettings.OutputMode.ENGLISH)) {
                    ChatLogger.sendMessage(
                            "" + args[CaseCommand.constants[1]].toUpperCase() + "");
                    new StringBuilder(decodeString6(-463898436, -1040449263, "", 1961687858, -2058109026)).length();
                    "".length();
                    "".length();
                    "".length();
                    "".length();
                    if (-3 >= 0) {
                        return;
                    }
                }
                else {
                    ChatLogger.sendMessage(
                            "" + args[CaseCommand.constants[1]].toUpperCase() + "");
                }
            }
        }
    }

    private static String keyId(String key) {
        // For example "G" becomes "key.keyboard.g"; toLowerCase() with no argument uses the
        // default locale.
        return "key.keyboard." + key.toLowerCase();
    }

    private static boolean isSame(final Object o, final Object o2) {
        // Compares references, not equals; each branch returns the low bit of a fixed xorSeed
        // result, so the mapping from outcome to boolean is set by mixSeed.
        return o == o2 ? (xorSeed(2068733193, -296729133) & 0x1) != 0x0
                : (xorSeed(-1173048104, 789228547) & 0x1) != 0x0;
    }

    private static boolean notEqual(final int n, final int n2) {
        // Same pattern as isSame, applied to int inequality.
        return n != n2 ? (xorSeed(2040352405, -326937009) & 0x1) != 0x0
                : (xorSeed(444001639, -1888946756) & 0x1) != 0x0;
    }

    private static void initConstants() {
        (CaseCommand.constants = new int[5])[xorSeed(-1848425808, 80566891)] = 3;
        // (0xEF ^ 0xA2) and (0xE8 ^ 0xA5) are both 0x4D, so 0x4D & ~0x4D gives 0.
        CaseCommand.constants[xorSeed(700634724, -1126379842)] = (0xEF ^ 0xA2) & ~(0xE8 ^ 0xA5);
        CaseCommand.constants[2] = 1;
        CaseCommand.constants[3] = 2;
        final int[] constants = CaseCommand.constants;
        "".length();
        // 0x5F + 0x2A - (15 + 13 + 19 + 85) + 0x7A = 95 + 42 - 132 + 122 = 127.
        constants[4] = (0xD9 ^ 0x86) + (0x75 ^ 0x5F) - (15 + 13 - -19 + 85) + (0x6F ^ 0x15);
    }

    private static boolean atLeast(final int n, final int n2) {
        // Same pattern as isSame, applied to n >= n2.
        return (n >= n2) ? (xorSeed(675953194, -1118559504) & 0x1) != 0x0
                : (xorSeed(-561080287, 1267761402) & 0x1) != 0x0;
    }

    private static boolean isZero(final int n) {
        // Same pattern as isSame, applied to n == 0.
        return n == 0 ? (xorSeed(-545224933, 1251909569) & 0x1) != 0x0
                : (xorSeed(213622271, -1717205724) & 0x1) != 0x0;
    }

    // XOR-decodes an obfuscated string literal against the key table and the given seeds
    private static String decodeString6(final int n, final int n2, String encoded, final int n3, final int n4) {
        " ".length();
        "  ".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = xorSeed(1130045629, -700106650);
        for (final char c : encoded.toCharArray()) {
            // Java's + binds tighter than ^, so the mask is key char ^ (n ^ (n3 + n5)) ^ n2 ^ n4;
            // because of the modulo, keyChars must be non-empty whenever encoded has characters.
            sb.append((char) (c ^ CaseCommand.keyChars[n5 % CaseCommand.keyChars.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            n5++;
        }
        return sb.toString();
    }

    static {
        // builds the key table used by decodeString6
        final char[] charArray = ""
                .toCharArray();
        final int length = charArray.length;
        // Each position is XORed with a mask chosen by i % 7; cases 3 and 6 (the default) both use
        // 83.
        for (int i = xorSeed(768338255, -1193938540); length > i; i++) {
            final int mask;
            switch (i % 7) {
                case 0:
                    mask = 53;
                    break;
                case 1:
                    mask = 98;
                    break;
                case 2:
                    mask = 8;
                    break;
                case 3:
                    mask = 83;
                    break;
                case 4:
                    mask = 7;
                    break;
                case 5:
                    mask = 73;
                    break;
                default:
                    mask = 83;
                    break;
            }
            charArray[i] = (char) (charArray[i] ^ mask);
        }
        keyChars = new StringBuilder(new String(charArray).intern()).toString().toCharArray();
        // Runs after keyChars is assigned, and before any constructor or execute call can read
        // constants.
        initConstants();
    }

    public static int xorSeed(int seed, int mask) {
        // Because XOR is associative and commutative, the order of seed, mixSeed and mask does not
        // change the result.
        return seed ^ (mixSeed ^ mask);
    }
}
