package meme.optifine;

import fun.braririo.util.gui.Translatable;

import net.minecraft.class_2824;
import net.minecraft.class_2848;

public class WTap extends Module implements PacketListener {

    private final EnumSetting<Modes.WTapMode> mode = new EnumSetting<>(decodeString(1032471661, 1331906036, "", -224542343, -446267536), Modes.WTapMode.values(), Modes.WTapMode.REPLACE);

    public WTap() {
        super(decodeString(-605493143, 621888968, "", -2122919541, -544728293), Translatable.PACKETWTAP, Category.COMBAT);
        addSetting(mode);
    }

    @Override
    public String getSuffix() {
        return mode.getValue().displayName;
    }

    @Override
    public void handlePacket(PacketEvent event) {
        if (event.getPacket() instanceof class_2824) {
            if (((class_2824) event.getPacket()).method_12252().equals(class_2824.class_2825.field_12875) && mode.getValue() == Modes.WTapMode.SEND) {
                mc.field_1724.field_3944.method_2883(new class_2848(mc.field_1724, class_2848.class_2849.field_12981));
                "".length(); if ("".length() < "".length()) return;
            }
        } else {
            if (event.getPacket() instanceof class_2848) {
                if (((class_2848) event.getPacket()).method_12365() == class_2848.class_2849.field_12981 && mode.getValue() == Modes.WTapMode.REPLACE) {
                    event.setPacket(new class_2848(mc.field_1724, class_2848.class_2849.field_12985));
                }
            }
        }
    }

    @Override
    protected void onEnable() {
        eventBus.register(PacketListener.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(PacketListener.class, this);
    }

    static char[] stringKeys;
    static int stringKeySeed = 0x93bfb4a7 ^ 0xb656fb63;
    public static int mixKey(int in1, int in2) {
        return in1 ^ (stringKeySeed ^ in2);
    }
    // XOR-decodes an obfuscated string using the key table
    private static String decodeString(int in1, int in2, String string, int in3, int in4) {
        StringBuilder b = new StringBuilder();
        int n = mixKey(-558504340, -77813336);
        for (char c : string.toCharArray()) {
            b.append((char) (c ^ stringKeys[n % stringKeys.length] ^ (in1 ^ (in3 + n)) ^ in2 ^ in4));
            n++;
        }
        return b.toString();
    }

    static {
        char[] values = "".toCharArray();
        char c;
        for (int i = mixKey(1900989599, 1420264283); i < values.length; i++) {
            switch (i % 7) {
                case 0: {
                    c = '[';
                    break;
                }
                case 1: {
                    c = 'S';
                    break;
                }
                case 2: {
                    c = 'h';
                    break;
                }
                case 3: {
                    c = '^';
                    break;
                }
                case 4: {
                    c = 'S';
                    break;
                }
                case 5: {
                    c = '\u0007';
                    break;
                }
                default: {
                    c = 'a';
                    break;
                }
            }
            values[i] = (char) (values[i] ^ c);
        }
        stringKeys = new String(values).intern().toCharArray();
    }
}
