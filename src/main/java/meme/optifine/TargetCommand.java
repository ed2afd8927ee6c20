package meme.optifine;

public class TargetCommand
extends Command {
    static char[] keyChars10;
    private static int[] indexTable5;
    public static String target;
    static int xorSeed = 0xC3686DD5 ^ 0x5B21A852;

    public TargetCommand() {
        super(TargetCommand.decryptString(1543477884, -663929660, "", 1829424584, 55776483), TargetCommand.decryptString(-1860768923, -904476669, "", -1493840353, -909552642), TargetCommand.createAliases());
    }

    private static String[] createAliases() {
        String[] aliases = new String[TargetCommand.indexTable5[TargetCommand.mixKey(1731822732, -9420533)]];
        aliases[TargetCommand.indexTable5[TargetCommand.mixKey(-1910130456, 376208750)]] = TargetCommand.decryptString(-1309931402, 439472192, "", 505356271, -1033641010);
        return aliases;
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        if (TargetCommand.checkFlagBit(args.length, TargetCommand.indexTable5[TargetCommand.mixKey(252726381, -1755739670)])) {
            throw new ConsoleReportException();
        }
        target = args[TargetCommand.indexTable5[TargetCommand.mixKey(1744667744, -4963866)]];
        ChatLogger.sendMessage("" + args[TargetCommand.indexTable5[TargetCommand.mixKey(-1411469994, 865560784)]]);
    }

    private static void initIndexTable() {
        TargetCommand.indexTable5 = new int[2];
        TargetCommand.indexTable5[TargetCommand.mixKey(-323580101, 1962887868)] = 1;
        TargetCommand.indexTable5[TargetCommand.mixKey(-1319085137, 690593321)] = (0x6d ^ 0x26 ^ (0x39 ^ 0x7e)) & (98 + 13 - -7 + 85 ^ 126 + 64 - 83 + 92 ^ -1);
    }

    // XOR-decodes an obfuscated string literal with the key table and the given keys
    private static String decryptString(int key1, int key2, String encrypted, int key3, int key4) {
        StringBuilder decryptedString = new StringBuilder();
        int n = TargetCommand.mixKey(1520896391, -1024537600);
        char[] cArray = encrypted.toCharArray();
        int length = cArray.length;
        for (int i = TargetCommand.mixKey(-1591580868, 963355323); i < length; i++) {
            decryptedString.append((char)(cArray[i] ^ keyChars10[n % keyChars10.length] ^ (key1 ^ key3 + n) ^ key2 ^ key4));
            n++;
        }
        return decryptedString.toString();
    }

    private static boolean checkFlagBit(int value, int flag) {
        int textStyle;
        if (value != flag) {
            textStyle = TargetCommand.mixKey(1465973829, -819381821) & 1;
            return textStyle != 0;
        }
        textStyle = TargetCommand.mixKey(-1549707536, 1005097847) & 1;
        return textStyle != 0;
    }

    public static int mixKey(int value, int key) {
        return value ^ (xorSeed ^ key);
    }

    static {
        char[] cArray = "".toCharArray();
        int n2 = cArray.length;
        for (int i = mixKey(-1925922635, 360514866); n2 > i; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 81;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 74;
                    break;
                case 4:
                    key = 81;
                    break;
                case 5:
                    key = 6;
                    break;
                default:
                    key = 99;
                    break;
            }
            cArray[i] = (char)(cArray[i] ^ key);
        }
        keyChars10 = new String(cArray).intern().toCharArray();
        TargetCommand.initIndexTable();
        TargetCommand.target = TargetCommand.decryptString(746043962, 391155720, "", -1592370894, -2100041803);
    }
}
