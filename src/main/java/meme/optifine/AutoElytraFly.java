package meme.optifine;

import net.minecraft.class_1297;
import net.minecraft.class_1753;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2828;
import net.minecraft.class_2848;

public class AutoElytraFly extends Module implements TickVisitor
{
    private class_1297 entity;
    // Constant table built by initValues
    private static int[] values;
    // Key material for decryptString, filled in by the static initializer below
    static char[] keyChars;
    static int keySeed = 0x8C841D9A ^ 0xDE1B03A1;
    
    @Override
    public void onEnable() {
        eventBus.register(TickVisitor.class, this);
    }
    
    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }
    
    @Override
    public void tick() {
        final int n = (AutoElytraFly.mc.field_1724.field_7514.method_7391().method_7909() instanceof class_1753 & AutoElytraFly.mc.field_1724.method_6115()) ? 1 : 0;
        if (isFlagSet(n)) {
            final class_243 vec = AutoElytraFly.mc.field_1724.method_19538();
            AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2848(AutoElytraFly.mc.field_1724, class_2848.class_2849.field_12981));
            AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2828.class_2829(vec.field_1352, vec.field_1351 + 0.01, vec.field_1350, values[mixKey(-1647753620, -816424873)] != 0));
            for (int i = values[mixKey(1584015930, 217396224)]; isLess(i, values[2]); ++i) {
                AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2828.class_2829(vec.field_1352, vec.field_1351, vec.field_1350, values[mixKey(-254569903, -1572041622)] != 0));
                AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2828.class_2829(vec.field_1352, vec.field_1351 + 0.01, vec.field_1350, values[mixKey(-1763812889, -1002354723)] != 0));
                if (decryptString(1290044114, -1874728747, "", 901455765, 347272205).length() < 0) {
                    return;
                }
            }
            AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2828.class_2831(AutoElytraFly.mc.field_1724.field_3932, AutoElytraFly.mc.field_1724.field_3916, values[mixKey(1689254510, 909173845)] != 0));
            AutoElytraFly.mc.field_1724.field_3944.method_2883((class_2596)new class_2848(AutoElytraFly.mc.field_1724, class_2848.class_2849.field_12985));
        }
    }
    
    // Returns the low bit of a mixed key depending on whether the flag is set
    private static boolean isFlagSet(final int n) {
        return (n != 0) ? ((mixKey(876889190, 1725651548) & 0x1) != 0x0) : ((mixKey(1829176465, 1066932906) & 0x1) != 0x0);
    }
    
    // Returns the low bit of a mixed key depending on whether n < n2
    private static boolean isLess(final int n, final int n2) {
        return (n < n2) ? ((mixKey(-443645832, -1223582142) & 0x1) != 0x0) : ((mixKey(-1320529429, -472559664) & 0x1) != 0x0);
    }
    
    private static void initValues() {
        (AutoElytraFly.values = new int[3])[mixKey(1471136924, 87087783)] = 1;
        AutoElytraFly.values[mixKey(2083908551, 782956029)] = ((4 + 83 - 4 + 85 ^ 94 + 133 - 169 + 108) & (35 + 13 - -78 + 78 ^ 105 + 138 - 152 + 103 ^ -1));
        AutoElytraFly.values[2] = (0x2F ^ 0x52);
    }
    
    public AutoElytraFly() {
        super(decryptString(-2063492446, 1912956567, "", 768556083, -1214668076));
        this.setCategory(Category.COMBAT);
    }
    
    // XORs each char with the rolling key and the four seeds
    private static String decryptString(final int seedA, final int seedB, final String str, final int seedC, final int seedD) {
        final StringBuilder builder = new StringBuilder();
        final char[] chars = str.toCharArray();
        for (int key = mixKey(480510251, 1312497424), length = chars.length, i = mixKey(579681954, 1880236185); i < length; ++i) {
            builder.append((char)(chars[i] ^ AutoElytraFly.keyChars[key % AutoElytraFly.keyChars.length] ^ (seedA ^ seedC + key) ^ seedB ^ seedD));
            ++key;
        }
        return builder.toString();
    }
    
    public static int mixKey(final int key, final int seed) {
        return key ^ (AutoElytraFly.keySeed ^ seed);
    }
    
    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        for (int i = mixKey(303924670, 1082301317); i < length; ++i) {
            final int mask;
            switch (i % 7) {
                case 0:
                    mask = 67;
                    break;
                case 1:
                    mask = 101;
                    break;
                case 2:
                    mask = 110;
                    break;
                case 3:
                    mask = 115;
                    break;
                case 4:
                    mask = 92;
                    break;
                case 5:
                    mask = 18;
                    break;
                default:
                    mask = 80;
                    break;
            }
            charArray[i] ^= (char)mask;
        }
        keyChars = new String(charArray).intern().toCharArray();
        initValues();
    }
}
