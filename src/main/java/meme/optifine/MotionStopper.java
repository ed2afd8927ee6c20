package meme.optifine;

public class MotionStopper extends Module
implements TickVisitor {
    private static int[] constants;
    private int ticks;
    static char[] keyChars;
    static int keyMask = 0x60b707da ^ 0x55f818bf;

    static {
        char[] chars = "".toCharArray();
        // XOR each character with a repeating 7-value key
        for (int i = MotionStopper.mixKey(-395280538, -583049213); i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 117;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 103;
                    break;
                case 4:
                    key = 31;
                    break;
                case 5:
                    key = 93;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        keyChars = new String(chars).intern().toCharArray();
        MotionStopper.initConstants();
    }

    @Override
    public void tick() {
        if (MotionStopper.checkFlag(mc.field_1724.field_5976 ? 1 : 0)) {
            int n = this.ticks;
            this.ticks = n + constants[MotionStopper.mixKey(1133431581, 1992414329)];
            if (MotionStopper.checkParity(n % constants[2])) {
                mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, 0.0, mc.field_1724.method_18798().field_1350);
            }
        }
    }

    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        TimerModule.multiplier = 1.0f;
    }

    private static boolean checkParity(int n) {
        return n == 0 ? (MotionStopper.mixKey(1951766355, 1092257847) & 1) != 0 : (MotionStopper.mixKey(647952750, 332523019) & 1) != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[MotionStopper.mixKey(738996702, 423833275)] = (0x66 ^ 0x62) & ~(0x66 ^ 0x62);
        constants[MotionStopper.mixKey(-1852616729, -1529065341)] = 1;
        constants[2] = 0x37 ^ 0x33;
    }

    @Override
    public void onEnable() {
        this.ticks = constants[MotionStopper.mixKey(-792496435, -443782744)];
        eventBus.register(TickVisitor.class, this);
    }

    public MotionStopper() {
        super(MotionStopper.decodeString(-1611231975, -1342114966, "", 981233206, -917877818), MotionStopper.decodeString(-785222355, 95313012, "", 296890089, -2135659447));
        this.setCategory(Category.MOVEMENT);
    }

    private static boolean checkFlag(int n) {
        return n != 0 ? (MotionStopper.mixKey(932061766, 46218530) & 1) != 0 : (MotionStopper.mixKey(1545030998, 1767395891) & 1) != 0;
    }

    private static String decodeString(int n, int n2, String string, int n3, int n4) {
        char[] cArray = string.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        int n6 = MotionStopper.mixKey(-898488881, -12764502);
        char c = '\u0000';
        for (char c2 : cArray) {
            c = c2;
            c = (char)(c ^ keyChars[n6 % keyChars.length]);
            c = (char)(c ^ n ^ n3 + n6);
            c = (char)(c ^ n2);
            stringBuilder.append((char)(c ^ n4));
            ++n6;
        }
        return stringBuilder.toString();
    }

    public static int mixKey(int n, int n2) {
        return n ^ (keyMask ^ n2);
    }
}
