package meme.optifine;

import net.minecraft.class_243;

public final class NoCobwebSlowdown extends Module implements TickVisitor {
    static char[] stringKey;
    static int xorSeed = 0xada04b55 ^ 0x16f0b832;

    public NoCobwebSlowdown() {
        super(decryptString(-1069220125, 2050525364, "", 513776407, 215976029), decryptString(-1742502774, -1842664223, "", -651344848, -1432799204));
        this.setCategory(Category.MOVEMENT);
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
        this.serverHelper.getPlayer().setMovementMultiplier(class_243.field_1353);
    }

    static {
        // builds the xor key used by decryptString
        char[] stringData = "".toCharArray();
        int length = stringData.length;
        for (int i = xorMix(825232109, -1973356150); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0: {
                    mask = 54;
                    break;
                }
                case 1: {
                    mask = 8;
                    break;
                }
                case 2: {
                    mask = 36;
                    break;
                }
                case 3: {
                    mask = 22;
                    break;
                }
                case 4: {
                    mask = 122;
                    break;
                }
                case 5: {
                    mask = 76;
                    break;
                }
                default: {
                    mask = 14;
                }
            }
            stringData[i] = (char) (stringData[i] ^ mask);
        }
        stringKey = new String(stringData).intern().toCharArray();
    }

    // decodes an encoded string with the key and the given numbers
    private static String decryptString(int decodeFlag, int seed, String key, int keyOffset, int keyScale) {
        StringBuilder sb = new StringBuilder();
        int index = xorMix(-1621734218, 604422097);
        char[] chars = key.toCharArray();
        int length = chars.length;
        for (int i = xorMix(-496786923, 1496535410); i < length; i++) {
            sb.append((char) (chars[i] ^ stringKey[index % stringKey.length] ^ (decodeFlag ^ keyOffset + index) ^ seed ^ keyScale));
            ++index;
        }
        return sb.toString();
    }

    public static int xorMix(int arg1, int arg2) {
        return arg1 ^ (xorSeed ^ arg2);
    }
}
