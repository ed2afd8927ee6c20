package meme.optifine;

import java.util.Iterator;

import fun.braririo.Client;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_490;

public class PotionRefill extends Module implements TickVisitor {

    int moveTicks;
    private final BooleanSetting sneakSetting;

    private final NumberSetting moveDelay = new NumberSetting(decrypt(1570555604,
            -1059470459, "", -1132797917, -1102317779), 1.0, 0.0, 20.0, 1.0, NumberSetting.CooldownUnit.TICKS);

    private final BooleanSetting swapSetting;

    private final BooleanSetting openSetting = new BooleanSetting(decrypt(353933413,
            -666460518,
            "",
            -998347769, 1371543040), constants[unmaskInt(-1960137969,
            -1707121498)] != 0);

    private static int[] constants;
    static char[] cipherKey;
    static int xorMask = 0x7234a34c
            ^ 0x63216ce5;

    // Builds the key used by decrypt
    static {
        char[] cipherChars =
                "".toCharArray();
        int cipherLength = cipherChars.length;
        char[] cipherBuffer = cipherChars;

        for (int cipherIndex = unmaskInt(-186906797, -439760646); cipherLength > cipherIndex; ++cipherIndex) {
            char cipherValue = cipherBuffer[cipherIndex];
            int cipherXor;
            switch (cipherIndex % 7) {
                case 1:
                    int cipherMod1 = 31;
                    cipherXor = cipherMod1;
                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
                case 0:
                    int cipherMod2 = 23;
                    cipherXor = cipherMod2;

                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
                case 2:
                    int cipherMod3 = 55;
                    cipherXor = cipherMod3;


                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
                case 3:
                    int cipherMod4 = 69;
                    cipherXor = cipherMod4;

                    cipherBuffer[cipherIndex] = (char) (cipherValue ^ cipherMod4);
                    break;
                case 4:
                    int cipherMod5 = 122;
                    cipherXor = cipherMod5;


                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
                case 5:
                    int cipherMod6 = 83;
                    cipherXor = cipherMod6;


                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
                default:
                    int cipherMod7 = 66;
                    cipherXor = cipherMod7;

                    cipherBuffer[cipherIndex] = (char) (cipherBuffer[cipherIndex] ^ cipherXor);
                    break;
            }

        }

        String cipherKeyBuffer = (new String(cipherBuffer)).intern();
        String cipherKeyString = cipherKeyBuffer;
        cipherKey = cipherKeyString.toCharArray();
        initConstants();
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }

    private int findEffectSlot() {
        int effectSlot = constants[3];
        while (isLessThan(effectSlot, constants[4])) {
            Iterator<class_1293> effectIterator = class_1844.method_8063(mc.field_1724.field_7514.method_5438(effectSlot)).method_8049().iterator();
            while (isNonZero(effectIterator.hasNext() ? 1 : 0)) {
                class_1293 potionEffect = effectIterator.next();
                if (isSame(potionEffect.method_5579(), class_1294.field_5915)) {
                    return effectSlot;
                }
                // Outcome depends only on the lengths of decoded strings
                if (-decrypt(374046602, 872084731, "", 544285887, -499561997).length() > 0) {
                    return (0xd0 ^ 0x96 ^ (0x33 ^ 0x14))
                            & (decrypt(1270310831, 1358568805, "", 630173502, -644427631).length() ^ (0x1f ^ 0x7c)
                            ^ -decrypt(1677400032, 200159740, "", 2008843731, 1866971842).length());
                }
            }
            ++effectSlot;
            int lengthCheck = (113 + 89 - 182 + 119 ^ 159 + 102 - 101 + 18) & (70 + 125 - 187 + 132 ^ 25 + 166 - 17 + 7
                    ^ -decrypt(-2126880474, -1837019870, "", 359019661, 1421819094).length());
            if (lengthCheck == (97 + 156 - 146 + 83 ^ 62 + 23 - -57 + 44)) {
                return (79 + 63 - 107 + 185 ^ 98 + 41 - 49 + 47) & (0x13 ^ 0x7e ^ (0x72 ^ 0x4a)
                        ^ -decrypt(1649794883, -394037914, "", 1126760874, 38677664).length());
            }
        }
        return constants[2];
    }

    private static boolean isNegative(int value) {
        return value < 0
                ? (unmaskInt(-1237276616,
                -1487575152) & 1) != 0
                : (unmaskInt(-875083377,
                -624785882) & 1) != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null
                ? (unmaskInt(1437344550,
                1153035406) & 1) != 0
                : (unmaskInt(-2050034306,
                -1797571881) & 1) != 0;
    }

    private int findEmptySlot() {
        int emptySlot = constants[unmaskInt(-908874851,
                -658086860)];
        while (isLessThan(emptySlot, constants[3])) {
            class_1792 itemType = mc.field_1724.field_7514.method_5438(emptySlot).method_7909();
            if (!isNotNull(itemType) || isSame(itemType, class_1802.field_8162))
                return emptySlot;
            ++emptySlot;
            // Outcome depends only on the length of a decoded string
            if (decrypt(-312267371, -1963090676, "", -1627587659, -52088419).length() < 0) {
                return (0x76 ^ 0x3f) & ~(0x23 ^ 0x6a);
            }
        }
        return constants[2];
    }

    public PotionRefill() {
        super
                (decrypt(1563517089,
                        -573754245, "", -1934061547, -1015425259));
        this.swapSetting = new BooleanSetting(decrypt(-284491374,
                941344224, "",
                -2121758757, -594856095), constants[unmaskInt(555478888,
                806232256)] != 0);
        this.sneakSetting = new BooleanSetting(decrypt(-2017173625,
                822771522, "",
                1995232252, -371663324), constants[unmaskInt(1359119007,
                1075268919)] != 0);
        setCategory(Category.COMBAT);
        addSetting(this.moveDelay);
        addSetting(this.openSetting);
        addSetting(this.swapSetting);
        addSetting(this.sneakSetting);
        this.visible = (constants[unmaskInt(1834431882,
                2084764195)] != 0);
    }

    private static void initConstants() {
        constants = new int[5];
        constants[unmaskInt(1983862613,
                1730844924)] = (0x50 ^ 0x1b) & ~(0x8c ^ 0xc7);
        constants[unmaskInt(1673125046,
                1923879710)] = 1;
        constants[2] = -1;
        constants[3] = 0x3e ^ 0x37;
        constants[4] = 0x76 ^ 0x52;
    }

    private static boolean isNull(Object value) {
        return value == null ?
                (unmaskInt(1342135607, 1592431263) & 1) != 0 :
                (unmaskInt(-535938278, -249826125) & 1) != 0;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second ?
                (unmaskInt(-668160866, -918985930) & 1) != 0 :
                (unmaskInt(1450565260, 1197478181) & 1) != 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b ?
                (unmaskInt(1566281048, 1280197360) & 1) != 0 :
                (unmaskInt(1098013360, 1348965657) & 1) != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b ?
                (unmaskInt(-1617283655, -1903166959) & 1) != 0 :
                (unmaskInt(-2070697153, -1786354538) & 1) != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0 ?
                (unmaskInt(-840163375, -587607943) & 1) != 0 :
                (unmaskInt(1003013459, 719129338) & 1) != 0;
    }

    @Override
    protected void onEnable() {
        if (isNull(mc.field_1724)) {
            setEnabled(constants[unmaskInt(1106056622,
                    1358486023)] != 0);
            return;
        }
        if (!isNotEqual(findEffectSlot(), constants[2]) || isEqual(findEmptySlot(), constants[2])) {
            setEnabled(constants[unmaskInt(-1152360567,
                    -1438281696)] != 0);
            return;
        }

        if (isZero(mc.field_1755 instanceof class_490 ? 1 : 0)) {
            if (isNonZero(this.openSetting.getValue() ? 1 : 0)) {
                setEnabled(constants[unmaskInt(-1933723851,
                        -1649903460)] != 0);
                return;
            }
            if (isNonZero(this.swapSetting.getValue() ? 1 : 0)) {
                class_490 screen = new class_490(mc.field_1724);
                screen.method_25423(mc, mc.method_22683().method_4486(), mc.method_22683().method_4502());
                mc.field_1690.field_1894.method_23481(constants[unmaskInt(176401896,
                        462840385)] != 0);
                mc.field_1690.field_1881.method_23481(constants[unmaskInt(1418088229,
                        1167294604)] != 0);
                mc.field_1690.field_1913.method_23481(constants[unmaskInt(771157239,
                        1021518686)] != 0);
                mc.field_1690.field_1849.method_23481(constants[unmaskInt(-813599461,
                        -560678222)] != 0);
                mc.field_1690.field_1903.method_23481(constants[unmaskInt(-71879269,
                        -358417870)] != 0);
                mc.field_1690.field_1832.method_23481(constants[unmaskInt(-1148659654,
                        -1432545389)] != 0);
                mc.field_1690.field_1867.method_23481(constants[unmaskInt(501781930,
                        217930243)] != 0);
                mc.field_1690.field_1904.method_23481(constants[unmaskInt(-1544808830,
                        -1292248789)] != 0);
                mc.field_1690.field_1886.method_23481(constants[unmaskInt(-411822570,
                        -161359425)] != 0);
                mc.method_1507(screen);
            }
        }
        eventBus.register(TickVisitor.class, this);
        EntryRegistry.start(FeatureKey.DEFAULT);
    }

    private static int compare(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isZero(int value) {
        return value == 0 ?
                (unmaskInt(1896618751, 1612305751) & 1) != 0 :
                (unmaskInt(1584870906, 1331886675) & 1) != 0;
    }

    @Override
    public void tick() {
        int effectSlot = findEffectSlot();
        int emptySlot = findEmptySlot();
        if (isNotEqual(effectSlot, constants[2]) && !isEqual(emptySlot, constants[2])) {
            int previousTicks = this.moveTicks;
            this.moveTicks = previousTicks + constants[unmaskInt(1717296127,
                    2001605719)];
            if (isNegative(compare(previousTicks, this.moveDelay.getValue())))
                return;
            serverHelper.getInteractionManager().windowClick_QUICK_MOVE(effectSlot);
            decrypt(-1052127390,
                    -977184112, "", 1447253039, -455795079).length();
            moveTicks = constants[unmaskInt(989063549,
                    736503508)];
            return;

        } else if (isNotNull(mc.field_1755) && isNonZero(this.sneakSetting.getValue() ? 1 : 0)) {
            mc.field_1755.method_25419();
            KeyPressState keyPressState = (KeyPressState) mc.field_1690.field_1894;
            mc.field_1690.field_1894.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1881;
            mc.field_1690.field_1881.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1913;
            mc.field_1690.field_1913.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1849;
            mc.field_1690.field_1849.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1903;
            mc.field_1690.field_1903.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1832;
            mc.field_1690.field_1832.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1867;
            mc.field_1690.field_1867.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1904;
            mc.field_1690.field_1904.method_23481(keyPressState.isActuallyPressed());
            keyPressState = (KeyPressState) mc.field_1690.field_1886;
            mc.field_1690.field_1886.method_23481(keyPressState.isActuallyPressed());
        }

        setEnabled(constants[unmaskInt(1395243699,
                1111258394)] != 0);
    }

    private static boolean isLessThan(int a, int b) {
        return a < b ?
                (unmaskInt(1339948167, 1590178607) & 1) != 0 :
                (unmaskInt(-1864730846, -2117093237) & 1) != 0;
    }

    // XORs each character with the key and the four seeds
    private static String decrypt
            (int cipherSeed1,
             int cipherSeed2,
             String inputString,
             int cipherSeed3,
             int cipherSeed4) {
        StringBuilder stringBuilder = new StringBuilder();
        int cipherShift = unmaskInt(-1216894968, -1503500383);
        char[] cipherInputChars = inputString.toCharArray();
        char[] cipherInputBuffer = cipherInputChars;
        int cipherInputLength = cipherInputChars.length;
        for (int cipherIndex = unmaskInt(436984044,
                186521413); cipherIndex < cipherInputLength; ++cipherIndex) {
            stringBuilder.append((char) (cipherInputBuffer[cipherIndex] ^ cipherKey[cipherShift % cipherKey.length]
                    ^ (cipherSeed1 ^ cipherSeed3 + cipherShift) ^ cipherSeed2 ^ cipherSeed4));
            ++cipherShift;
        }
        String result = stringBuilder.toString();
        return result;
    }

    public static int unmaskInt(int maskedValue, int key) {
        return maskedValue ^ (xorMask ^ key);
    }

}
