package meme.optifine;

import net.minecraft.class_746;

public final class AutoSprint extends Module implements TickVisitor
{
    private static int[] sprintFlags;
    static char[] keyChars;
    static int xorSalt = 0x4082b2e3 ^ 0x9a0c5ba5;
    
    private static void initFlags() {
        (AutoSprint.sprintFlags = new int[mixKey(1877945546, -1251883635)])[mixKey(1585773337, -2079714721)] = 1;
    }
    
    @Override
    public void onEnable() {
        eventBus.register(TickVisitor.class, this);
    }
    
    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }
    
    public AutoSprint() {
        super(decodeText(-1142137429, -1302860407, "", 1141296601, -663775836), decodeText(1800442570, 691225805, "", -1507531705, -1128790159));
        this.setCategory(Category.MOVEMENT);
    }
    
    // Resolves to n != 0 through the key mix.
    private static boolean isFlagSet(final int n) {
        boolean b;
        if (n != 0) {
            b = ((mixKey(261345758, -719505255) & 0x1) != 0x0);
        }
        else {
            b = ((mixKey(452635686, -1066121888) & 0x1) != 0x0);
        }
        return b;
    }
    
    // Resolves to n > 0 through the key mix.
    private static boolean isPositive(final int n) {
        boolean b;
        if (n > 0) {
            b = ((mixKey(573043918, -123134583) & 0x1) != 0x0);
        }
        else {
            b = ((mixKey(-771738393, 143580577) & 0x1) != 0x0);
        }
        return b;
    }
    
    private static int compareFloats(final float n, final float n2) {
        int n3;
        if (n > n2) {
            n3 = 1;
        }
        else if (n == n2) {
            n3 = 0;
        }
        else {
            n3 = -1;
        }
        return n3;
    }
    
    // Resolves to n == 0 through the key mix.
    private static boolean isFlagClear(final int n) {
        boolean b;
        if (n == 0) {
            b = ((mixKey(233181417, -680986194) & 0x1) != 0x0);
        }
        else {
            b = ((mixKey(758327216, -138555658) & 0x1) != 0x0);
        }
        return b;
    }
    
    @Override
    public void tick() {
        final class_746 player = mc.field_1724;
        if (isFlagClear(player.field_5976 ? 1 : 0) && !isFlagSet(player.method_5715() ? 1 : 0) && isFlagClear(player.method_5816() ? 1 : 0) && !isFlagSet(player.method_5869() ? 1 : 0) && isPositive(compareFloats(player.field_6250, 0.0f))) {
            player.method_5728(AutoSprint.sprintFlags[mixKey(-1947581715, 1365552043)] != 0);
        }
    }
    
    private static String decodeText(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = mixKey(2110883490, -1486917660);
        "".length();
        char[] toCharArray;
        for (int length = (toCharArray = s.toCharArray()).length, i = mixKey(-1897813558, 1416577164); i < length; ++i) {
            final char c = toCharArray[i];
            sb.append((char)(c ^ AutoSprint.keyChars[n5 % AutoSprint.keyChars.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            "".length();
            ++n5;
        }
        return sb.toString();
    }
    
    public static int mixKey(final int n, final int n2) {
        return n ^ (AutoSprint.xorSalt ^ n2);
    }
    
    static {
        final char[] toCharArray = "".toCharArray();
        final int length = toCharArray.length;
        for (int i = mixKey(-1791489612, 1337385202); length > i; i++) {
            int n3;
            switch (i % 7) {
                case 0: {
                    n3 = 110;
                    break;
                }
                case 1: {
                    n3 = 96;
                    break;
                }
                case 2: {
                    n3 = 39;
                    break;
                }
                case 3: {
                    n3 = 9;
                    break;
                }
                case 4: {
                    n3 = 51;
                    break;
                }
                case 5: {
                    n3 = 122;
                    break;
                }
                default: {
                    n3 = 101;
                    break;
                }
            }
            toCharArray[i] ^= n3;
        }
        final String intern = new String(toCharArray).intern();
        AutoSprint.keyChars = intern.toCharArray();
        initFlags();
    }
}
