package meme.optifine;

import net.minecraft.class_1268;
import net.minecraft.class_2846;
import net.minecraft.class_2879;
import net.minecraft.class_634;

public final class FastBreak extends Module implements BlockBreakListener, TickVisitor {

    private static int[] intTable;

    private final NumberSetting delaySetting;
    private final NumberSetting thresholdSetting;

    private final BooleanSetting enabledSetting = new BooleanSetting(
            decryptString(-1478045150, -1734522700, "", 583310394, -814954714),
            intTable[xorWithSeed(-1769372314, -644494860)] != 0
    );

    static char[] xorKey;

    static int xorSeed = 0x319f73e0 ^ 0x7e833f72;

    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        for (int i = xorWithSeed(1307305984, 49783954); i < length; i++) {
            final char c = chars[i];
            int key;
            switch (i % 7) {
                case 0:
                    key = 51;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 67;
                    break;
                case 3:
                    key = 93;
                    break;
                case 4:
                    key = 21;
                    break;
                case 5:
                    key = 66;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        final String decoded = new String(chars).intern();
        FastBreak.xorKey = decoded.toCharArray();

        initIntTable();
    }

    private static boolean isLessThan(final int n, final int n2) {
        return (n < n2) ? ((xorWithSeed(201885236, 1125436071) & 1) != 0) : ((xorWithSeed(199099745, 1153583603) & 1) != 0);
    }

    public FastBreak() {
        super(decryptString(1262499258, 1287014066, "", -636193169, 697038753),
                decryptString(1050271230, 1764010213, "", 1920526541, 1826677915),
                Category.BLOCKS);
        this.thresholdSetting = new NumberSetting(decryptString(-1529053945, -941391705, "", -2146974453, 1329205288), 0.8, 0.01, 1.0, 0.01, NumberSetting.CooldownUnit.PERCENTAGE);
        this.delaySetting = new NumberSetting(decryptString(-261052591, -620031478, "", -832271749, 2113634922), 2.0, 0.0, 20.0, 1.0, number -> {
            String string;
            if (isZero(compareDoublesSigned(number, 0.0))) {
                string = decryptString(1996262305, -1539647004, "", -971659323, -1256545400);
                decryptString(-961385553, -947631350, "", 1927340011, -227283695).length();
                "".length();
                if ((0x3d ^ 0x38) == 0) {
                    return null;
                }
            } else {
                string = "" + (int) number;
            }
            return string;
        });

        addSetting(this.enabledSetting);
        addSetting(this.thresholdSetting);
        addSetting(this.delaySetting);
    }

    @Override
    public String getSuffix() {
        if (isZero(compareDoublesDescending(this.thresholdSetting.getValue(), 1.0))) {
            String string;
            if (isNonZero(this.enabledSetting.getValue() ? 1 : 0)) {
                string = decryptString(-1607242955, 56830021, "", 102712672, -298550067);
                decryptString(1236800990, -2111296890, "", -1142631158, 850073226).length();
                "".length();
                "".length();
                "".length();
                "".length();
                if (decryptString(-1666151553, -826868435, "", 1322091528, -33457011).length()
                        != decryptString(-1568111270, -226799897, "", 713230758, 81679772).length()) {
                    return null;
                }
            } else {
                string = decryptString(-1930057245, -1829835405, "", 98279518, 484118357);
            }
            return string;
        }
        return Math.round(this.thresholdSetting.getValue() * 100.0) + "";
    }

    @Override
    public void tick() {
        if (isNonZero(this.enabledSetting.getValue() ? 1 : 0)) {
            serverHelper.getInteractionManager().setBlockHitDelay(intTable[xorWithSeed(1236989075, 111589376)]);
        }
    }

    private static int compareDoubles(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    @Override
    public void accept(final BlockBreakEvent event) {
        final InteractionManagerAccess interactionManager = serverHelper.getInteractionManager();
        if (isNonPositive(compareDoubles(interactionManager.getCurrentBreakingProgress(), this.thresholdSetting.getValue()))) {
            return;
        }
        int i = intTable[xorWithSeed(698673583, 1723376956)];
        // Swings the main hand as many times as the delay setting says before finishing the break
        while (isLessThan(i, this.delaySetting.getIntValue())) {
            final class_634 networkHandler = mc.field_1724.field_3944;
            "".length();
            "".length();
            "".length();
            networkHandler.method_2883(new class_2879(class_1268.field_5808));
            ++i;
            decryptString(1493007183, 906149762, "", 649812974, 1754052545).length();
            "".length();
            "".length();
            "".length();
            "".length();
            if (decryptString(-359571070, -1591712167, "", 314736973, -308746434).length() < 0) {
                return;
            }
        }
        interactionManager.sendPlayerActionC2SPacket(class_2846.class_2847.field_12973, event.getPos(), event.getFacing());
        mc.field_1687.method_22352(event.getPos(), intTable[xorWithSeed(-3445207, -1328078150)] != 0);
        decryptString(-2080103503, -1306453407, "", -98151856, 1416341468).length();
    }

    private static int compareDoublesDescending(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    private static boolean isZero(final int n) {
        return (n == 0) ? ((xorWithSeed(1584890150, 292277685) & 1) != 0) : ((xorWithSeed(711735371, 1701868761) & 1) != 0);
    }

    private static void initIntTable() {
        intTable = new int[2];
        intTable[xorWithSeed(-1928700989, -1038739631)] = decryptString(-1799333855, -1264535621, "", -1043107515, -578839464).length();
        final int[] table = intTable;
        final int index = xorWithSeed(-1238271115, -114477082);
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        table[index] = (160 + 164 - 311 + 182 ^ 153 + 39 - 114 + 77) & (0xbd ^ 0x9e ^ (0xee ^ 0x95)
                ^ -1);
    }

    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
        eventBus.register(BlockBreakListener.class, this);
    }

    private static boolean isNonZero(final int n) {
        return (n != 0) ? ((xorWithSeed(1366441440, 510554483) & 1) != 0) : ((xorWithSeed(-2022237481, -932489659) & 1) != 0);
    }

    private static boolean isNonPositive(final int n) {
        return (n <= 0) ? ((xorWithSeed(1550015316, 327096263) & 1) != 0) : ((xorWithSeed(1770525157, 647257463) & 1) != 0);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(BlockBreakListener.class, this);
    }

    private static int compareDoublesSigned(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    // Decodes an obfuscated string constant with the shared key and the given numbers
    private static String decryptString(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        "".length();
        "".length();
        "".length();
        "".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = xorWithSeed(-1313423954, -22351556);
        final char[] charArray = s.toCharArray();
        "".length();
        "".length();
        "".length();
        final int length = charArray.length;
        for (int index = xorWithSeed(-1355281291, -534495001); index < length; index++) {
            sb.append((char) (charArray[index] ^ FastBreak.xorKey[n5 % FastBreak.xorKey.length] ^ (n ^ n2 + n5) ^ n3 ^ n4));
            "".length();
            "".length();
            "".length();
            ++n5;
        }
        return sb.toString();
    }

    // Decodes an obfuscated integer constant
    public static int xorWithSeed(final int n, final int n2) {
        return n ^ (FastBreak.xorSeed ^ n2);
    }
}
