package meme.optifine;

/**
 * Sets the delay between clicks when using an item
 */
public final class ItemUseCooldownTicker extends Module implements TickVisitor {
    NumberSetting cooldown = new NumberSetting(decrypt(1340762787,
            325330504, "", 1044727431, 1669047332), 0.0, 0.0, 20.0, 1.0,
            NumberSetting.CooldownUnit.TICKS);
    static char[] keyChars;
    static int keySeed = 0xf6ede482
            ^ 0xc6b08a21;

    // builds the key used by decrypt
    static {
        char[] cArray = ""
                .toCharArray();
        int n = cArray.length;
        char[] cArray2 = cArray;
        for (int i = xorSeed(906847299,
                105908960); (n = n) > i; i++) {
            char[] cArray3 = cArray2;
            int index = i;
            char c = cArray3[index];
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 49;
                    break;
                case 1:
                    mask = 36;
                    break;
                case 2:
                    mask = 45;
                    break;
                case 3:
                    mask = 40;
                    break;
                case 4:
                    mask = 62;
                    break;
                case 5:
                    mask = 86;
                    break;
                default:
                    mask = 55;
                    break;
            }
            cArray3[index] = (char) (c ^ mask);
        }
        String string = new String(cArray2).intern();
        int n2 = n;
        keyChars = string.toCharArray();
    }

    @Override
    public String getSuffix() {
        return "" + this.cooldown.getIntValue();
    }

    public ItemUseCooldownTicker() {
        super(decrypt(-1892122615,
                1179191579, "", -1713883271, 1738933214),
                decrypt(-823844779,
                2139251845,
                "",
                -722876013, -1670555260), Category.PLAYER);
        this.addSetting(this.cooldown);
    }

    private static boolean needsCooldownUpdate(int n, int targetCooldown) {
        if (n > targetCooldown) {
            return (xorSeed(407029570, 673163744) & 1) != 0;
        }
        return (xorSeed(-11433893, -821238024) & 1) != 0;
    }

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
        if (needsCooldownUpdate(serverHelper.getItemUseCooldown(), this.cooldown.getIntValue())) {
            serverHelper.setItemUseCooldown(this.cooldown.getIntValue());
        }
    }

    private static String decrypt(int n, int n2, String string, int n3, int n4) {
        "".length();
        "".length();
        "".length();
        "".length();
        StringBuilder stringBuilder = new StringBuilder();
        int n6 = xorSeed(878032875,
                67688776);
        char[] cArray = string.toCharArray();
        "".length();
        "".length();
        "".length();
        "".length();
        char[] cArray2 = cArray;
        int n7 = cArray.length;
        for (int n8 = xorSeed(-1642639506,
                -1370873395); n8 < n7; n8++) {
            stringBuilder.append((char) (cArray2[n8] ^ keyChars[n6 % keyChars.length] ^ (n ^ n3 + n6) ^ n2 ^ n4));
            "".length();
            n6++;
        }
        return stringBuilder.toString();
    }

    public static int xorSeed(int n, int n2) {
        return n ^ (keySeed ^ n2);
    }
}
