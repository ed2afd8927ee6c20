package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_746;

public class GroundTeleportCommand
extends Command {
    static char[] keyChars11;
    private static int[] indexTable6;
    static int xorSeed = 0xC7571687 ^ 0x453B8FAD;

    @Override
    public void execute(String[] args) throws ReportableException {
        if (GroundTeleportCommand.checkFlagBit(Client.getModules().freeCam.isEnabled() ? 1 : 0)) {
            double x = Math.floor(FreeCam.position.field_1352);
            double y = FreeCam.position.field_1351;
            double z = Math.floor(FreeCam.position.field_1350);
            class_746 player = mc.field_1724;
            player.method_30634(x + 0.5, Math.round(y - 1.0), z + 0.5);
            GroundTeleportCommand.decryptStringAlt(-941981931, -67939057, "", -1543233888, 2119480270).length();
            "".length();
            if (GroundTeleportCommand.decryptStringAlt(-199865334, 1505082405, "", 2011044939, -24994246).length() > GroundTeleportCommand.decryptStringAlt(-617777139, -677377948, "", -556949774, -1462490334).length()) {
                return;
            }
        } else {
            ChatLogger.sendMessage(GroundTeleportCommand.decryptStringAlt(-1831505115, 109824915, "", 2147077799, -1347558734));
        }
    }

    public GroundTeleportCommand() {
        super(GroundTeleportCommand.decryptStringAlt(-1302410980, 1467784179, "", -1712630689, 1472159441), GroundTeleportCommand.decryptStringAlt(-171399594, -1203061791, "", -344951516, 1857964108), GroundTeleportCommand.createAliases());
    }

    private static String[] createAliases() {
        String[] aliases = new String[indexTable6[GroundTeleportCommand.mixKey11(991096406, -1182894212)]];
        aliases[indexTable6[GroundTeleportCommand.mixKey11(776754942, -1407135787)]] = GroundTeleportCommand.decryptStringAlt(-42982381, 155407415, "", -1141188857, 974807825);
        return aliases;
    }

    private static boolean checkFlagBit(int value) {
        int textStyle;
        if (value != 0) {
            textStyle = GroundTeleportCommand.mixKey11(-1607198069, 576226208) & 1;
            return textStyle != 0;
        }
        textStyle = GroundTeleportCommand.mixKey11(-1727771799, 459854403) & 1;
        return textStyle != 0;
    }

    private static void initIndexTable() {
        GroundTeleportCommand.indexTable6 = new int[2];
        GroundTeleportCommand.indexTable6[GroundTeleportCommand.mixKey11(232988998, -1886406548)] = 1;
        GroundTeleportCommand.indexTable6[GroundTeleportCommand.mixKey11(89655982, -2026597499)] = (0x26 ^ 0xa ^ (0x9b ^ 0xa5)) & (15 + 43 - -35 + 68 ^ 131 + 174 - 230 + 104 ^ -1);
    }

    // XOR-decodes an obfuscated string literal with the key table and the given keys
    private static String decryptStringAlt(int key1, int key2, String encrypted, int key3, int key4) {
        StringBuilder decryptedString = new StringBuilder();
        int n = GroundTeleportCommand.mixKey11(-2063228183, 124337091);
        char[] cArray = encrypted.toCharArray();
        int n2 = cArray.length;
        for (int n3 = GroundTeleportCommand.mixKey11(-1780396390, 395171760); n3 < n2; n3++) {
            decryptedString.append((char)(cArray[n3] ^ keyChars11[n % keyChars11.length] ^ (key1 ^ key3 + n) ^ key2 ^ key4));
            n++;
        }
        return decryptedString.toString();
    }

    public static int mixKey11(int value, int key) {
        return value ^ (xorSeed ^ key);
    }

    static {
        char[] cArray = "".toCharArray();
        int n2 = cArray.length;
        for (int i = GroundTeleportCommand.mixKey11(1806118259, -372525991); n2 > i; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 97;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 78;
                    break;
                case 4:
                    key = 73;
                    break;
                case 5:
                    key = 106;
                    break;
                default:
                    key = 42;
                    break;
            }
            cArray[i] = (char)(cArray[i] ^ key);
        }
        GroundTeleportCommand.keyChars11 = new String(cArray).intern().toCharArray();
        GroundTeleportCommand.initIndexTable();
    }
}
