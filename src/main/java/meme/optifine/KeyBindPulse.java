package meme.optifine;

public class KeyBindPulse extends Module
implements TickVisitor {
    private int ticks;
    private static int[] constants;
    static char[] keyChars;
    static int keyMask = 0xe550a4ed ^ 0x7cd0164b;

    public KeyBindPulse() {
        super(KeyBindPulse.decodeString(-1077957642, 1232692653, "", 912370184, -967111788));
        this.setCategory(Category.MOVEMENT);
    }

    @Override
    public void onEnable() {
        this.ticks = constants[KeyBindPulse.mixKey(-335474641, 1971430025)];
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    public void tick() {
        mc.field_1690.field_1832.method_23481(constants[KeyBindPulse.mixKey(-237748347, 1750371618)] != 0);
        int n = this.ticks;
        this.ticks = n + constants[KeyBindPulse.mixKey(-38425649, 1681201512)];
        if (KeyBindPulse.checkParity(n % constants[2])) {
            mc.field_1690.field_1832.method_23481(constants[KeyBindPulse.mixKey(1049375901, -1492351429)] != 0);
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[KeyBindPulse.mixKey(-1698576830, 54621412)] = (12 + 21 - -76 + 128 ^ 6 + 14 - -65 + 84) & (99 + 105 - 70 + 64 ^ 56 + 54 - 25 + 45 ^ -1);
        constants[KeyBindPulse.mixKey(-493761777, 2064742824)] = 1;
        constants[2] = 2;
    }

    private static boolean checkParity(int n) {
        return n == 0 ? (KeyBindPulse.mixKey(1489157447, -1052635168) & 1) != 0 : (KeyBindPulse.mixKey(-1844507253, 193969965) & 1) != 0;
    }

    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        mc.field_1690.field_1832.method_23481(false);
    }

    static {
        char[] chars = "".toCharArray();
        // XOR each character with a repeating 7-value key
        for (int i = KeyBindPulse.mixKey(-1918816258, 337747288); i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 96;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 110;
                    break;
                case 4:
                    key = 60;
                    break;
                case 5:
                    key = 6;
                    break;
                default:
                    key = 82;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        keyChars = new String(chars).intern().toCharArray();
        KeyBindPulse.initConstants();
    }

    private static String decodeString(int n, int n2, String string, int n3, int n4) {
        char[] cArray = string.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        int n6 = KeyBindPulse.mixKey(1169520650, -600454484);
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
