package meme.optifine;

class ModeSwitchMap {
    static final int[] $SwitchMap$meme$optifine$ModeSetting$Mode;
    private static int[] slotIndices;
    static char[] keyChars;
    static int xorKey = 0xef900ed0 ^ 0x29ce31e8;

    static {
        // Decode the key characters with a mask that depends on the position
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = ModeSwitchMap.decodeIndex(-1783214371, 1407742437); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 118;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 102;
                    break;
                case 3:
                    mask = 61;
                    break;
                case 4:
                    mask = 30;
                    break;
                case 5:
                    mask = 66;
                    break;
                default:
                    mask = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars = new String(chars).intern().toCharArray();
        ModeSwitchMap.initConstants();
        $SwitchMap$meme$optifine$ModeSetting$Mode = new int[ModeSetting.Mode.values().length];
        try {
            $SwitchMap$meme$optifine$ModeSetting$Mode[ModeSetting.Mode.SECOND.ordinal()] = slotIndices[ModeSwitchMap.decodeIndex(267528263, -911468673)];
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$meme$optifine$ModeSetting$Mode[ModeSetting.Mode.THIRD.ordinal()] = slotIndices[ModeSwitchMap.decodeIndex(1075019561, -2041757680)];
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$meme$optifine$ModeSetting$Mode[ModeSetting.Mode.FOURTH.ordinal()] = slotIndices[2];
        } catch (NoSuchFieldError e) {
        }
    }

    private static void initConstants() {
        slotIndices = new int[3];
        ModeSwitchMap.slotIndices[ModeSwitchMap.decodeIndex(-1001245895, 34343937)] = ModeSwitchMap.decodeString(2038813249, 758415196, "", 566050651, -737813200).length();
        ModeSwitchMap.slotIndices[ModeSwitchMap.decodeIndex(-1781381293, 1401714794)] = ModeSwitchMap.decodeString(-763437692, 605389035, "", 1244116425, -1632784732).length();
        ModeSwitchMap.slotIndices[2] = ModeSwitchMap.decodeString(205984051, -210644412, "", 1491907059, 1538429315).length();
    }

    private static String decodeString(int seed1, int seed2, String encoded, int seed3, int seed4) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = ModeSwitchMap.decodeIndex(1104627211, -2021033677);
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int i = ModeSwitchMap.decodeIndex(690382394, -277325566); i < length; i++) {
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length] ^ (seed1 ^ seed3 + keyIndex) ^ seed2 ^ seed4));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int decodeIndex(int first, int second) {
        return first ^ (xorKey ^ second);
    }
}
