package meme.optifine;

import com.sun.javafx.geom.CubicCurve2D;

import fun.braririo.Client;

import java.awt.Color;

import net.minecraft.class_304;
import net.minecraft.class_4587;

public class Keystrokes extends Module implements HudRenderListener {
    private final CubicCurve2D easeCurve = new CubicCurve2D(0.00f, 0.00f, 1.00f, 0.00f, 0.00f, 1.00f, 1f, 1f);
    private double barPosF;
    private double barPosG;
    private double barPosH;
    private double barPosI;
    private double barPosJ;
    private double barPosK;
    long lastUpdate;
    public static final NumberSetting radius;
    public static final DoubleSliderSetting position;
    private static int[] constants;
    static char[] decodeKey;
    static int keyMask = 0x2ca0f0b5 ^ 0xcf8ab2d6;

    public Keystrokes() {
        super(decodeString(1326147758, -62603118, "", -1907152832, -559674309));
        barPosF = -1.5;
        barPosG = -1.5;
        barPosH = -1.5;
        barPosI = -1.5;
        barPosJ = -1.5;
        barPosK = -1.5;
        setCategory(Category.RENDER);
        addSetting(position);
        addSetting(radius);
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    protected void onEnable() {
        eventBus.register(HudRenderListener.class, this);
    }

    private boolean isBindingPressed(class_304 binding) {
        return ((KeyPressState)binding).isActuallyPressed();
    }

    private static boolean intToBool(final int n) {
        return n != 0;
    }

    @Override
    public void render(class_4587 matrices, float partialTicks) {
        this.updateBars();
        final TextureFontRenderer font = Client.fontManager.primary();
        final int spacing = constants[2];
        final float cellSize = font.getStringWidth(decodeString(-1224200670, -2098056453, "", 2089569805, 282121032)) + 11.0f;
        int shift;
        if (intToBool(Client.getModules().hudModule.isEnabled() ? 1 : 0) && intToBool(Client.getModules().hudModule.shiftSetting.isEnabled() ? 1 : 0)) {
            shift = constants[0];
            if (-decodeString(-641203107, 575440592, "", 488563066, -1554010643).length()
                    > decodeString(-1997503479, -134624431, "", 1545207924, -440995963).length()) {
                return;
            }
        }
        else {
            shift = constants[1];
        }
        final int rowShift = shift;
        final float screenWidth = mc.method_22683().method_4486();
        final double originX = (screenWidth - cellSize * 3.0f - spacing * constants[3]) * Keystrokes.position.getX();
        final float screenHeight = mc.method_22683().method_4502();
        final float rowsHeight = cellSize * (constants[2] + rowShift);
        final double originY = (screenHeight - rowsHeight - spacing * (constants[3] + rowShift)) * Keystrokes.position.getY();
        final double leftF = originX + cellSize + spacing;
        final double topF = originY;
        final double rightF = originX + cellSize * 2.0f + spacing;
        final double bottomF = originY + cellSize;
        final int shadeG = (int)(easeCurve.eval((float)(this.barPosG / 3.0 + 0.5)).y * 231.0f);
        final int shadeF = (int)(easeCurve.eval((float)(this.barPosF / 3.0 + 0.5)).y * 231.0f);
        final int shadeH = (int)(easeCurve.eval((float)(this.barPosH / 3.0 + 0.5)).y * 231.0f);
        final int shadeI = (int)(easeCurve.eval((float)(this.barPosI / 3.0 + 0.5)).y * 231.0f);
        final int shadeJ = (int)Math.min(easeCurve.eval((float)(this.barPosJ / 3.0 + 0.5)).y * 231.0f, 231.0f);
        final int shadeK = (int)Math.min(easeCurve.eval((float)(this.barPosK / 3.0 + 0.5)).y * 231.0f, 231.0f);
        final Color colorF = new Color(constants[4] + shadeF, constants[4] + shadeF, constants[4] + shadeF, constants[5]);
        final Color colorH = new Color(constants[4] + shadeH, constants[4] + shadeH, constants[4] + shadeH, constants[5]);
        final Color colorG = new Color(constants[4] + shadeG, constants[4] + shadeG, constants[4] + shadeG, constants[5]);
        final Color colorI = new Color(constants[4] + shadeI, constants[4] + shadeI, constants[4] + shadeI, constants[5]);
        final Color colorJ = new Color(constants[4] + shadeJ, constants[4] + shadeJ, constants[4] + shadeJ, constants[5]);
        final Color colorK = new Color(constants[4] + shadeK, constants[4] + shadeK, constants[4] + shadeK, constants[5]);
        RenderUtil.drawGlowRoundedRect(leftF, topF, rightF, bottomF, Keystrokes.radius.getValue() * cellSize / 2.0, colorF.getRGB(), 0.0, 0.0, 5.0, new Color(colorF.getRed(), colorF.getGreen(), colorF.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(936366722, -1817882390, "", -630575742, -1245833579), (float)(leftF + rightF) / 2.0f, (float)(topF + bottomF) / 2.0f, constants[7]);
        final double leftG = originX;
        final double topG = originY + cellSize + spacing;
        final double rightG = originX + cellSize;
        final double bottomG = originY + cellSize * 2.0f + spacing;
        RenderUtil.drawGlowRoundedRect(leftG, topG, rightG, bottomG, Keystrokes.radius.getValue() * cellSize / 2.0, colorG.getRGB(), 0.0, 0.0, 5.0, new Color(colorG.getRed(), colorG.getGreen(), colorG.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(1541346338, -29894455, "", 993336998, -542365861), (float)(leftG + rightG) / 2.0f, (float)(topG + bottomG) / 2.0f, constants[7]);
        final double leftH = originX + cellSize + spacing;
        final double topH = originY + cellSize + spacing;
        final double rightH = originX + cellSize * 2.0f + spacing;
        final double bottomH = originY + cellSize * 2.0f + spacing;
        RenderUtil.drawGlowRoundedRect(leftH, topH, rightH, bottomH, Keystrokes.radius.getValue() * cellSize / 2.0, colorH.getRGB(), 0.0, 0.0, 5.0, new Color(colorH.getRed(), colorH.getGreen(), colorH.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(-1056489971, -208905687, "", 1597281057, 1949473283), (float)(leftH + rightH) / 2.0f, (float)(topH + bottomH) / 2.0f, constants[7]);
        final double leftI = originX + cellSize * 2.0f + spacing * constants[3];
        final double topI = originY + cellSize + spacing;
        final double rightI = originX + cellSize * 3.0f + spacing * constants[3];
        final double bottomI = originY + cellSize * 2.0f + spacing;
        RenderUtil.drawGlowRoundedRect(leftI, topI, rightI, bottomI, Keystrokes.radius.getValue() * cellSize / 2.0, colorI.getRGB(), 0.0, 0.0, 5.0, new Color(colorI.getRed(), colorI.getGreen(), colorI.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(980458116, -1157730038, "", 890132937, -1584447725), (float)(leftI + rightI) / 2.0f, (float)(topI + bottomI) / 2.0f, constants[7]);
        final double leftK = originX + cellSize * 1.5 + spacing * 1.5;
        final double topK = originY + cellSize * 2.0f + spacing * constants[3];
        final double rightK = originX + cellSize * 3.0f + spacing * constants[3];
        final double bottomK = originY + cellSize * 3.0f + spacing * constants[3];
        RenderUtil.drawGlowRoundedRect(leftK, topK, rightK, bottomK, Keystrokes.radius.getValue() * cellSize / 2.0, colorK.getRGB(), 0.0, 0.0, 5.0, new Color(colorK.getRed(), colorK.getGreen(), colorK.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(-443805814, -804677992, "", 1202830270, 308390285), (float)(leftK + rightK) / 2.0f, (float)(topK + bottomK) / 2.0f, constants[7]);
        final double leftJ = originX;
        final double topJ = originY + cellSize * 2.0f + spacing * constants[3];
        final double rightJ = originX + cellSize * 1.5 + spacing * 0.5;
        final double bottomJ = originY + cellSize * 3.0f + spacing * constants[3];
        RenderUtil.drawGlowRoundedRect(leftJ, topJ, rightJ, bottomJ, Keystrokes.radius.getValue() * cellSize / 2.0, colorJ.getRGB(), 0.0, 0.0, 5.0, new Color(colorJ.getRed(), colorJ.getGreen(), colorJ.getBlue(), constants[6]).getRGB());
        font.drawCenteredString(decodeString(-1227743470, 1338108172, "", 2138616705, 93575112), (float)(leftJ + rightJ) / 2.0f, (float)(topJ + bottomJ) / 2.0f, constants[7]);
    }

    public void updateBars() {
        final double barPosF = this.barPosF;
        double stepF;
        if (intToBool(this.isBindingPressed(mc.field_1690.field_1894) ? 1 : 0)) {
            stepF = mc.method_1534();
        }
        else {
            stepF = -mc.method_1534();
        }
        this.barPosF = barPosF + stepF;
        this.barPosF = MathUtil.clampDouble(-1.5, this.barPosF, 1.5);
        final double barPosG = this.barPosG;
        double stepG;
        if (intToBool(this.isBindingPressed(mc.field_1690.field_1913) ? 1 : 0)) {
            stepG = mc.method_1534();
            if (decodeString(1756157550, -1784183618, "", 1084900967, -490195622).length() < 0) {
                return;
            }
        }
        else {
            stepG = -mc.method_1534();
        }
        this.barPosG = barPosG + stepG;
        this.barPosG = MathUtil.clampDouble(-1.5, this.barPosG, 1.5);
        final double barPosI = this.barPosI;
        double stepI;
        if (intToBool(this.isBindingPressed(mc.field_1690.field_1849) ? 1 : 0)) {
            stepI = mc.method_1534();
            if (decodeString(1702931414, 1863486156, "", -893025422, 575625763).length() < 0) {
                return;
            }
        }
        else {
            stepI = -mc.method_1534();
        }
        this.barPosI = barPosI + stepI;
        this.barPosI = MathUtil.clampDouble(-1.5, this.barPosI, 1.5);
        final double barPosH = this.barPosH;
        double stepH;
        if (intToBool(this.isBindingPressed(mc.field_1690.field_1881) ? 1 : 0)) {
            stepH = mc.method_1534();
        }
        else {
            stepH = -mc.method_1534();
        }
        this.barPosH = barPosH + stepH;
        this.barPosH = MathUtil.clampDouble(-1.5, this.barPosH, 1.5);
        int pressed;
        if (intToBool(Client.getModules().autoClicker.isEnabled() ? 1 : 0)) {
            if (isNegative(compareTime(System.currentTimeMillis(), this.lastUpdate))) {
                pressed = constants[0];
                if (decodeString(-47819560, 117765303, "", 444066781, -1529604936).length() > 4) {
                    return;
                }
            }
            else {
                pressed = constants[1];
                if (-decodeString(-900243123, -582294264, "", -1950294293, -863108282).length() > 0) {
                    return;
                }
            }
        }
        else {
            pressed = mc.field_1729.method_1609() ? 1 : 0;
        }
        final int pressedK = pressed;
        final double barPosK = this.barPosK;
        double stepK;
        if (intToBool(pressedK)) {
            stepK = mc.method_1534();
        }
        else {
            stepK = -mc.method_1534();
        }
        this.barPosK = barPosK + stepK;
        this.barPosK = MathUtil.clampDouble(-1.5, this.barPosK, 1.5);
        final double barPosJ = this.barPosJ;
        double stepJ;
        if (intToBool(mc.field_1729.method_1608() ? 1 : 0)) {
            stepJ = mc.method_1534();
        }
        else {
            stepJ = -mc.method_1534();
        }
        this.barPosJ = barPosJ + stepJ;
        this.barPosJ = MathUtil.clampDouble(-1.5, this.barPosJ, 1.5);
    }

    private static int compareTime(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    static {
        // Builds the string key by XOR-ing each char with a 7-step repeating mask
        char[] key = "".toCharArray();
        int length = key.length;
        for (int index = xorWithKey(-352103659, 136909174); index < length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 115;
                    break;
                case 1:
                    mask = 19;
                    break;
                case 2:
                    mask = 61;
                    break;
                case 3:
                    mask = 4;
                    break;
                case 4:
                    mask = 121;
                    break;
                case 5:
                    mask = 7;
                    break;
                default:
                    mask = 120;
                    break;
            }
            key[index] = (char) (key[index] ^ mask);
        }
        decodeKey = new String(key).intern().toCharArray();
        initConstants();
        position = new DoubleSliderSetting(decodeString(71295722, -530017508, "", -860464879, 722293639), 0.01, 0.02);
        radius = new NumberSetting(decodeString(604267524, -902580453, "", -634003784, 419483497), 0.2, 0.0, 1.0, 0.01, NumberSetting.CooldownUnit.DEFAULT);
    }

    // XORs each char with the key char and the mixed seed values
    private static String decodeString(final int seedA, final int seedB, final String input, final int seedC, final int seedD) {
        final StringBuilder sb = new StringBuilder();
        int keyIndex = xorWithKey(1933343378, -1877591823);
        final char[] charArray = input.toCharArray();
        final int length = charArray.length;
        for (int index = xorWithKey(-1704597660, 2035262727); index < length; index++) {
            sb.append((char) (charArray[index]
                    ^ Keystrokes.decodeKey[keyIndex % Keystrokes.decodeKey.length]
                    ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return sb.toString();
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(HudRenderListener.class, this);
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 24;
        constants[5] = 100;
        constants[6] = 63;
        constants[7] = -decodeString(937202802, 1075504889, "", 931753951, 1192548829).length();
    }

    public static int xorWithKey(int value, int salt) {
        return value ^ (keyMask ^ salt);
    }
}
