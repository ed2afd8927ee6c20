package meme.optifine;

public final class NoSlow extends Module implements TickVisitor, MovementInputListener {
    private final NumberSetting speed;
    private final BooleanSetting keepSprint;
    private final BooleanSetting sprintGate;
    private final BooleanSetting sprintToggle;
    private static int[] indexTable;
    static char[] stringKey;
    static int xorSeed = 0x433ecaf9 ^ 0x97b36645;

    public NoSlow() {
        super(decryptString(-1001609870, -723790371, "", 1050888861, 272644722), decryptString(1690229055, 720924422, "", -730812689, -49253793), Category.MOVEMENT);
        this.speed = new NumberSetting(decryptString(1311868593, -1945513372, "", -1344627687, 1040954383), 1.0, 0.0, 1.0, 0.001, NumberSetting.CooldownUnit.DECIMAL);
        this.keepSprint = new BooleanSetting(decryptString(1547470930, -737126987, "", 747379507, 1295452282), indexTable[xorMix(1338868110, -1690292942)] != 0);
        this.sprintToggle = new BooleanSetting(decryptString(-1726715775, 1106023284, "", 957279398, -403063755), indexTable[xorMix(151765254, -578392646)] != 0);
        this.sprintGate = new BooleanSetting(decryptString(-1435852451, 72087148, "", -606458937, 1738597127), indexTable[xorMix(1173093447, -1855565574)] != 0);
        this.addSetting(this.speed);
        this.addSetting(this.keepSprint);
        this.addSetting(this.sprintToggle);
        this.addSetting(this.sprintGate);
    }

    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
        eventBus.register(MovementInputListener.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(MovementInputListener.class, this);
    }

    @Override
    public void tick() {
        int sprintBits = this.sprintGate.getValue() & mc.field_1724.method_6115() & mc.field_1724.method_24828() ? 1 : 0;
        int indexValue;
        if (isZeroFlag(mc.field_1690.field_1903.method_1434() ? 1 : 0)) {
            indexValue = indexTable[xorMix(408118911, -857814333)];
            decryptString(1406322337, -2017842568, "", -170018235, -1500502728).length();
            if ((0x47 ^ 0x43) < decryptString(-2011137748, -728662727, "", -2091417802, 820252772).length()) {
                return;
            }
        } else {
            indexValue = indexTable[xorMix(-507045241, 894088762)];
        }
        if (hasFlag(sprintBits & indexValue)) {
            mc.field_1724.method_6043();
        }
    }

    @Override
    public void accept(MovementInputEvent entry) {
        if (hasFlag(mc.field_1724.method_6115() ? 1 : 0)) {
            entry.speed *= this.speed.getValue();
        }
    }

    public boolean isKeepSprint() {
        return this.keepSprint.getValue();
    }

    public boolean isSprintToggled() {
        return this.sprintToggle.getValue();
    }

    @Override
    public String getSuffix() {
        return this.speed.getValueString();
    }

    private static boolean hasFlag(int value) {
        return value != 0 ? (xorMix(-2043197326, 1387979983) & 1) != 0 : (xorMix(-1831020250, 1179743642) & 1) != 0;
    }

    private static boolean isZeroFlag(int value) {
        return value == 0 ? (xorMix(1823636773, -1203777128) & 1) != 0 : (xorMix(-1967886306, 1580850338) & 1) != 0;
    }

    private static void initIndexTable() {
        indexTable = new int[2];
        indexTable[xorMix(-490233075, 910823345)] = 1;
        indexTable[xorMix(-604212007, 259119204)] = (0x14 ^ 0x76) & ~(0xd2 ^ 0xb0);
    }

    static {
        // builds the xor key used by decryptString
        char[] stringData = "".toCharArray();
        int length = stringData.length;
        for (int i = xorMix(-1644988270, 1233048622); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0: {
                    mask = 53;
                    break;
                }
                case 1: {
                    mask = 13;
                    break;
                }
                case 2: {
                    mask = 73;
                    break;
                }
                case 3: {
                    mask = 10;
                    break;
                }
                case 4: {
                    mask = 114;
                    break;
                }
                case 5: {
                    mask = 103;
                    break;
                }
                default: {
                    mask = 94;
                }
            }
            stringData[i] = (char) (stringData[i] ^ mask);
        }
        stringKey = new String(stringData).intern().toCharArray();
        NoSlow.initIndexTable();
    }

    // decodes an encoded string with the key and the given numbers
    private static String decryptString(int decodeFlag, int seed, String key, int keyOffset, int keyScale) {
        StringBuilder sb = new StringBuilder();
        int index = NoSlow.xorMix(-1178882962, 1832255698);
        char[] chars = key.toCharArray();
        int length = chars.length;
        for (int i = NoSlow.xorMix(1463117404, -2085041440); i < length; i++) {
            sb.append((char) (chars[i] ^ stringKey[index % stringKey.length] ^ (decodeFlag ^ keyOffset + index) ^ seed ^ keyScale));
            ++index;
        }
        return sb.toString();
    }

    public static int xorMix(int arg1, int arg2) {
        return arg1 ^ (xorSeed ^ arg2);
    }
}
