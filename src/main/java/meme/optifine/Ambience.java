package meme.optifine;

public final class Ambience extends Module {

    private final BooleanSetting paused;
    private final BooleanSetting active;
    private final BooleanSetting reversed;
    private final NumberSetting period;
    private final NumberSetting duration;
    private final BooleanSetting locked;
    private final NumberSetting limit;

    public Ambience() {
        super(decode(-1416341541, 1514900982, "", 858211584, -883938454), decode(430132982, -1248300859, "", 1027328606, -268473111));
        this.paused = new BooleanSetting(decode(752827668, -1361866105, "", -1319273701, 721745018), flagTable[mixKey(-47922200, -190939300)] != 0);
        this.active = new BooleanSetting(decode(510618468, 150649196, "", 1778243055, -292976940), flagTable[mixKey(29526616, 142096109)] != 0);
        this.reversed = new BooleanSetting(decode(-250217079, -727882934, "", 1484693205, 958685003), flagTable[mixKey(-1297110433, -1156245782)] != 0);
        this.period = new NumberSetting(decode(179122464, 1867632185, "", 1743349270, -2006490153), 5.0, 1.0, 25.0, 1.0, NumberSetting.CooldownUnit.INTEGER);
        this.duration = new NumberSetting(decode(866104954, 730460565, "", -1037277928, 45189), 6000.0, 0.0, 23900.0, 100.0, NumberSetting.CooldownUnit.INTEGER);
        this.locked = new BooleanSetting(decode(209548290, -711427403, "", -2043770871, 1223378984), flagTable[mixKey(-730119461, -574488978)] != 0);
        this.limit = new NumberSetting(decode(1627964448, -219741767, "", 1185070366, 2122589830), 0.0, 0.0, 7.0, 1.0, NumberSetting.CooldownUnit.INTEGER);
        this.setCategory(Category.MISC);
        this.addSetting(this.paused);
        this.addSetting(this.reversed);
        this.addSetting(this.period);
        this.addSetting(this.active);
        this.addSetting(this.duration);
        this.addSetting(this.locked);
        this.addSetting(this.limit);
    }

    public boolean overridesTime() {
        int flag;
        if (toBool(isEnabled() ? 1 : 0) && (!isZero(this.active.getValue() ? 1 : 0) || toBool(this.reversed.getValue() ? 1 : 0))) {
            flag = flagTable[mixKey(102088825, 263158989)];
            if (decode(-846274990, 421018027, "", 860404107, 949410824).length() < 0) {
                return ((36 + 40 - 70 + 155 ^ 54 + 14 - -43 + 17) & (0x36 ^ 0x3f ^ (0x22 ^ 0xa)
                        ^ -decode(-261205098, -131308301, "", 292459441, -1941406957).length()) & 1) != 0;
            }
        } else {
            flag = flagTable[mixKey(1000636259, 840877014)];
        }
        return (flag & 1) != 0;
    }

    public long getTime() {
        int rate = (int) this.period.getValue();
        long elapsed;
        if (toBool(this.reversed.getValue() ? 1 : 0)) {
            elapsed = System.currentTimeMillis() * rate;
            if (-decode(1139893319, -721565161, "", 787974626, 304841702).length()
                    > decode(-346278133, 956657147, "", -1742538873, -531312260).length()) {
                return 0L;
            }
        } else {
            elapsed = (long) this.duration.getValue();
        }
        return elapsed;
    }

    public int getMoonPhase() {
        return (int) this.limit.getValue();
    }

    public boolean hidesRain() {
        int flag;
        if (toBool(isEnabled() ? 1 : 0) && toBool(this.paused.getValue() ? 1 : 0)) {
            flag = flagTable[mixKey(279948702, 420811050)];
            if (-decode(-757413739, -1632460236, "", -977840943, 300014132).length()
                    > decode(1965066850, 626092091, "", -1855700961, 1927266776).length()) {
                return ((0xe4 ^ 0x83 ^ (0xc7 ^ 0x95)) & (0x19 ^ 0x6c ^ (0x78 ^ 0x38)
                        ^ -decode(-71285821, 1635981637, "", 1972319931, 862706755).length()) & 1) != 0;
            }
        } else {
            flag = flagTable[mixKey(523515504, 378440389)];
        }
        return (flag & 1) != 0;
    }

    public boolean overridesMoonPhase() {
        int flag;
        if (toBool(isEnabled() ? 1 : 0) && toBool(this.locked.getValue() ? 1 : 0)) {
            flag = flagTable[mixKey(1937607106, 2059875702)];
            if (((0x17 ^ 0x58) & ~(0x6e ^ 0x21))
                    < -decode(1024304612, 1161513454, "", -791696225, 995617238).length()) {
                return ((0x96 ^ 0xb5) & ~(0x7e ^ 0x5d) & 1) != 0;
            }
        } else {
            flag = flagTable[mixKey(-1253885675, -1124498016)];
        }
        return (flag & 1) != 0;
    }

    // XORs each char with the key table and the given seeds
    private static String xorDecode(int seedA, int seedB, String text, int seedC, int seedD) {
        StringBuilder sb = new StringBuilder();
        int k = mixKey(79733643, 226107199);
        char[] charArray = text.toCharArray();
        int len = charArray.length;
        int i = mixKey(1745980881, 1638609253);
        while (i < len) {
            char encodedChar = charArray[i];
            int key = keyTable[k % keyTable.length];
            sb.append((char) (encodedChar ^ key ^ (seedA ^ seedC + k) ^ seedB ^ seedD));
            k++;
            i++;
        }
        return sb.toString();
    }

    private static String decode(int seedA, int seedB, String text, int seedC, int seedD) {
        return xorDecode(seedA, seedB, text, seedC, seedD);
    }

    static char[] keyTable;
    static int keySalt = 0x66dac32b ^ 0x6f607f9f;
    private static int[] flagTable;

    private static void initFlagTable() {
        flagTable = new int[2];
        flagTable[mixKey(1249327599, 1137542491)] = 1;
        flagTable[mixKey(-2050925301, -1938038338)] = (0x16 ^ 0xe ^ (0x4e ^ 2)) & (137 + 122 - 50 + 37 ^ 152 + 27 - 170 + 153
                ^ -1);
    }

    private static boolean toBool(int v) {
        return v != 0 ? (mixKey(-1764692090, -1620421837) & 1) != 0 : (mixKey(-149203870, -22943530) & 1) != 0;
    }

    private static boolean isZero(int v) {
        return v == 0 ? (mixKey(483152479, 360115946) & 1) != 0 : (mixKey(591888555, 721239071) & 1) != 0;
    }

    public static int mixKey(int x, int y) {
        return x ^ (keySalt ^ y);
    }

    static {
        String raw = "";
        int rl = raw.length();
        char[] data = raw.toCharArray();
        int i = mixKey(-257948301, -115689017);
        while (i < rl) {
            char ch = data[i];
            int key;
            switch (i % 7) {
                case 0 -> key = 8;
                case 1 -> key = 97;
                case 2 -> key = 89;
                case 3 -> key = 13;
                case 4 -> key = 34;
                case 5 -> key = 117;
                default -> key = 99;
            }
            data[i] = (char) (ch ^ key);
            i++;
        }
        String decoded = new String(data).intern();
        keyTable = decoded.toCharArray();
        initFlagTable();
    }
}
