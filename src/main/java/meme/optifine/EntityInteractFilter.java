package meme.optifine;

import net.minecraft.class_1297;
import net.minecraft.class_2824;

public class EntityInteractFilter extends Module implements PacketSink {

    public EntityInteractFilter() {
        super(decodeString(741256833, 410885317, "", -1060704080, -689365654));
        setCategory(Category.COMBAT);
    }

    @Override
    protected void onEnable() {
        eventBus.register(PacketSink.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(PacketSink.class, this);
    }

    @Override
    public void handlePacket(PacketDispatch event) {
        if (!(event.getPacket() instanceof class_2824)) return;
        class_1297 target = ((class_2824) event.getPacket()).method_12248(mc.field_1687);
        // Cancel interactions with teammates
        if (target == null || !mc.field_1724.method_5722(target)) return;
        event.cancel();
    }

    static char[] stringKeys;
    static int stringKeySeed = 0x5eaf66c9 ^ 0x89ceeb55;

    public static int mixKey(int in1, int in2) {
        return in1 ^ (stringKeySeed ^ in2);
    }

    // XOR-decodes an obfuscated string using the key table
    private static String decodeString(int in1, int in2, String string, int in3, int in4) {
        StringBuilder b = new StringBuilder();
        int n = mixKey(276648739, -954409281);
        for (char c : string.toCharArray()) {
            b.append((char) (c ^ stringKeys[n % stringKeys.length] ^ (in1 ^ (in3 + n)) ^ in2 ^ in4));
            n++;
        }
        return b.toString();
    }

    static {
        char[] values = "".toCharArray();
        char c;
        for (int i = mixKey(653540794, -241848282); i < values.length; i++) {
            switch (i % 7) {
                case 0: {
                    c = '\u001d';
                    break;
                }
                case 1: {
                    c = 'I';
                    break;
                }
                case 2: {
                    c = '2';
                    break;
                }
                case 3: {
                    c = ';';
                    break;
                }
                case 4: {
                    c = 'Y';
                    break;
                }
                case 5: {
                    c = '@';
                    break;
                }
                default: {
                    c = 'Y';
                    break;
                }
            }
            values[i] = (char) (values[i] ^ c);
        }
        stringKeys = new String(values).intern().toCharArray();
    }
}
