package meme.optifine;

import fun.braririo.util.gui.Translatable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

public class PositionPredictor
        extends Module
        implements TickVisitor,
        WorldRenderListener {
    private static int[] intConstants;
    class_243[] points;
    final HashMap<Integer, class_243[][]> history = new HashMap<>();
    private final NumberSetting rangeSetting = new NumberSetting(
            decodeString(-1662565188, 842449694, "", -914917264, 722615482),
            20.0, 5.0, 30.0, 1.0
    );
    class_243[] smoothedPoints;
    static char[] stringKey;
    static int xorSeed = 0x7d9c6cad ^ 0x393eef20;

    static {
        char[] keyChars = "".toCharArray();
        int length = keyChars.length;
        for (int i = decodeInt(82221321, 1078205060); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 70;
                    break;
                case 1:
                    mask = 10;
                    break;
                case 2:
                    mask = 53;
                    break;
                case 3:
                    mask = 124;
                    break;
                case 4:
                    mask = 10;
                    break;
                case 5:
                    mask = 31;
                    break;
                default:
                    mask = 8;
                    break;
            }
            keyChars[i] = (char) (keyChars[i] ^ mask);
        }
        String s = new String(keyChars).intern();
        PositionPredictor.stringKey = s.toCharArray();
        PositionPredictor.initConstants();
    }

    @Override
    public void onEnable() {
        eventBus.register(TickVisitor.class, this);
        eventBus.register(WorldRenderListener.class, this);
    }

    private static int compareFloats(float a, float b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    @Override
    public void tick() {
        Iterator iterator = mc.field_1687.method_18456().iterator();
        while (isNonZero(iterator.hasNext() ? 1 : 0)) {
            class_1657 e = (class_1657) iterator.next();
            int n = isNonPositive(compareFloats(mc.field_1724.method_5739(e), this.rangeSetting.getFloatValue())) ? intConstants[decodeInt(337472959, 1354755635)] : intConstants[2];
            int n2 = isNotSame(e, mc.field_1724) ? intConstants[decodeInt(-810525523, -1961697503)] : intConstants[2];
            int n3 = n & n2;
            int n4 = isZero(e.method_5767() ? 1 : 0) ? intConstants[decodeInt(-1770083796, -757323360)] : intConstants[2];
            int n5 = n3 & n4;
            if (isNonZero(n5)) {
                class_243[][] h = this.history.computeIfAbsent(e.method_5628(), id -> {
                    class_243[] p = new class_243[intConstants[0]];
                    Arrays.fill(p, e.method_19538());
                    return new class_243[][] {p, new class_243[intConstants[0]]};
                });
                this.points = h[0];
                this.smoothedPoints = h[1];
                // shift the position history and append the current position
                int n6 = intConstants[2];
                while (isLessThan(n6, intConstants[3])) {
                    this.points[n6] = this.points[n6 + intConstants[decodeInt(1712457518, 581993634)]];
                    ++n6;
                }
                this.points[intConstants[3]] = e.method_19538();
                n6 = intConstants[2];
                while (isLessThan(n6, intConstants[3])) {
                    this.smoothedPoints[n6] = new class_243(this.points[n6 + intConstants[decodeInt(201988420, 1219009224)]].field_1352 - this.points[n6].field_1352, this.points[n6 + intConstants[decodeInt(138387973, 1285366153)]].field_1351 - this.points[n6].field_1351, this.points[n6 + intConstants[decodeInt(1066241032, 2066681732)]].field_1350 - this.points[n6].field_1350);
                    ++n6;
                }
                try {
                    this.smoothedPoints[intConstants[2]] = new class_243((this.smoothedPoints[intConstants[2]].field_1352 + this.smoothedPoints[intConstants[decodeInt(-1272592862, -259570258)]].field_1352 + this.smoothedPoints[intConstants[4]].field_1352 + this.smoothedPoints[intConstants[5]].field_1352 + this.smoothedPoints[intConstants[6]].field_1352 + this.smoothedPoints[intConstants[7]].field_1352 + this.smoothedPoints[intConstants[8]].field_1352 + this.smoothedPoints[intConstants[9]].field_1352 + this.smoothedPoints[intConstants[10]].field_1352) / (double) intConstants[3], (this.smoothedPoints[intConstants[2]].field_1351 + this.smoothedPoints[intConstants[decodeInt(1300274310, 153231114)]].field_1351 + this.smoothedPoints[intConstants[4]].field_1351 + this.smoothedPoints[intConstants[5]].field_1351 + this.smoothedPoints[intConstants[6]].field_1351 + this.smoothedPoints[intConstants[7]].field_1351 + this.smoothedPoints[intConstants[8]].field_1351 + this.smoothedPoints[intConstants[9]].field_1351 + this.smoothedPoints[intConstants[10]].field_1351) / (double) intConstants[3], (this.smoothedPoints[intConstants[2]].field_1350 + this.smoothedPoints[intConstants[decodeInt(363449869, 1359695233)]].field_1350 + this.smoothedPoints[intConstants[4]].field_1350 + this.smoothedPoints[intConstants[5]].field_1350 + this.smoothedPoints[intConstants[6]].field_1350 + this.smoothedPoints[intConstants[7]].field_1350 + this.smoothedPoints[intConstants[8]].field_1350 + this.smoothedPoints[intConstants[9]].field_1350 + this.smoothedPoints[intConstants[10]].field_1350) / (double) intConstants[3]);
                } catch (Exception ignored) {
                    // keep the last raw offset while a slot is still empty
                }
            }
        }
    }

    @Override
    public void applyFloat(float delta) {
        Iterator iterator = mc.field_1687.method_18456().iterator();
        while (isNonZero(iterator.hasNext() ? 1 : 0)) {
            class_1657 e = (class_1657) iterator.next();
            int n = isNonPositive(compareFloatValues(mc.field_1724.method_5739(e), this.rangeSetting.getFloatValue())) ? intConstants[decodeInt(-494879659, -1507704871)] : intConstants[2];
            int n2 = isNotSame(e, mc.field_1724) ? intConstants[decodeInt(-1318288214, -171047130)] : intConstants[2];
            int n3 = n & n2;
            int n4 = isZero(e.method_5767() ? 1 : 0) ? intConstants[decodeInt(-348341594, -1348585174)] : intConstants[2];
            int n5 = n3 & n4;
            class_243[][] h = this.history.get(e.method_5628());
            if (h == null)
                continue;
            this.smoothedPoints = h[1];
            if (isNonZero(n5)) {
                GL11.glEnable(intConstants[11]);
                GL11.glBlendFunc(intConstants[12], intConstants[13]);
                GL11.glEnable(intConstants[14]);
                RenderUtil.setLineWidth(2.0f);
                GL11.glDisable(intConstants[15]);
                class_4493.method_22076();
                GL11.glDisable(intConstants[16]);
                GL11.glDisable(intConstants[17]);
                GL11.glPushMatrix();
                RenderUtil.applyCameraTransform();
                // offset the player's position by its movement, scaled with distance
                if (isNonZero(e.method_24828() ? 1 : 0)) {
                    double d = e.method_19538().field_1352 + this.smoothedPoints[intConstants[2]].field_1352 * mc.field_1724.method_5739(e) / 4.0;
                    double d2 = e.method_19538().field_1351 + this.smoothedPoints[intConstants[2]].field_1351 * mc.field_1724.method_5739(e) / 4.0;
                    double d3 = e.method_19538().field_1350 + this.smoothedPoints[intConstants[2]].field_1350 * mc.field_1724.method_5739(e) / 4.0;
                    GL11.glTranslated(d - 0.5, d2, d3 - 0.5);
                } else {
                    double d = e.method_19538().field_1352 + this.smoothedPoints[intConstants[2]].field_1352 * mc.field_1724.method_5739(e) / 4.0;
                    double d2 = e.method_19538().field_1351;
                    double d3 = e.method_19538().field_1350 + this.smoothedPoints[intConstants[2]].field_1350 * mc.field_1724.method_5739(e) / 4.0;
                    GL11.glTranslated(d - 0.5, d2, d3 - 0.5);
                }
                ColorTheme.applyColor(0.4f);
                RenderUtil.drawBox();
                GL11.glPopMatrix();
                GL11.glEnable(intConstants[16]);
                GL11.glEnable(intConstants[15]);
                GL11.glDisable(intConstants[11]);
                GL11.glDisable(intConstants[14]);
            }
        }
    }

    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(WorldRenderListener.class, this);
        this.history.clear();
    }

    private static boolean isNonPositive(int n) {
        return n <= 0 ? (decodeInt(1656246108, 639290576) & 1) != 0 : (decodeInt(-943676822, -2090720793) & 1) != 0;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b ? (decodeInt(-1142848180, -12384576) & 1) != 0 : (decodeInt(-612034673, -1624796158) & 1) != 0;
    }

    private static int compareFloatValues(float a, float b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isZero(int n) {
        return n == 0 ? (decodeInt(590594659, 1737572847) & 1) != 0 : (decodeInt(1285547376, 138241789) & 1) != 0;
    }

    public PositionPredictor() {
        super(decodeString(1166297537, 1976232654, "", 1757016912, 581679401), Translatable.Pridict, Category.RENDER);
        this.points = new class_243[intConstants[decodeInt(-1124575378, -128264989)]];
        this.smoothedPoints = new class_243[intConstants[decodeInt(1303323944, 151889573)]];
        this.addSetting(this.rangeSetting);
    }

    private static String decodeString(int n, int n2, String string, int n3, int n4) {
        int n5;
        int n6;
        StringBuilder stringBuilder = new StringBuilder();
        int n7 = decodeInt(-1870558776, -735901115);
        char[] cArray = string.toCharArray();
        char[] cArray2 = cArray;
        n6 = cArray2.length;
        for (n5 = decodeInt(1056039401, 2052285028); n5 < n6; ++n5) {
            char c = cArray2[n5];
            char c2 = stringKey[n7 % stringKey.length];
            char c3 = (char) (c ^ c2 ^ (n ^ n3 + n7) ^ n2 ^ n4);
            stringBuilder.append(c3);
            ++n7;
        }
        return stringBuilder.toString();
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2 ? (decodeInt(495236606, 1495676530) & 1) != 0 : (decodeInt(-148155154, -1282812061) & 1) != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0 ? (decodeInt(164160301, 1298817185) & 1) != 0 : (decodeInt(96947087, 1097189378) & 1) != 0;
    }

    private static void initConstants() {
        intConstants = new int[18];
        PositionPredictor.intConstants[decodeInt(873430047, 1890451346)] = 4 ^ 0x4b ^ (0xb ^ 0x4e);
        PositionPredictor.intConstants[decodeInt(959655733, 2106698937)] = 1;
        intConstants[2] = (104 + 171 - 170 + 89 ^ 45 + 48 - 12 + 48) & (111 + 121 - 68 + 37 ^ 41 + 108 - 53 + 42 ^ -1);
        intConstants[3] = 0x3a ^ 0x33;
        intConstants[4] = 2;
        intConstants[5] = 3;
        intConstants[6] = 0x5f ^ 0x61 ^ (0xf8 ^ 0xc2);
        intConstants[7] = 0x6b ^ 2 ^ (0xc5 ^ 0xa9);
        intConstants[8] = 0xbb ^ 0xbd;
        intConstants[9] = 144 + 117 - 163 + 70 ^ 139 + 98 - 119 + 57;
        intConstants[10] = 63 + 136 - 121 + 82 ^ 5 + 107 - 29 + 85;
        intConstants[11] = -(~0x1320 & 0x7322) & (~0x100c & 0x7bef);
        intConstants[12] = -(~0x6b06 & 0x7f57) & (~0x4825 & 0x5f77);
        intConstants[13] = -(~0x56c2 & 0x5ec3) & (~0x70c8 & 0x7bcb);
        intConstants[14] = ~0x6045 & 0x6b65;
        intConstants[15] = ~0x6008 & 0x6de9;
        intConstants[16] = -(~0x4c12 & 0x6c1f) & (~0x5402 & 0x7f7f);
        intConstants[17] = ~0x748c & 0x7fdc;
    }

    public static int decodeInt(int n, int n2) {
        return n ^ (xorSeed ^ n2);
    }
}
