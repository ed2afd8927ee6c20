/*
 * A render-category module that subscribes itself to five event types on the event bus while
 * enabled and drops all five when disabled; each handler body is empty. Class initialization first
 * builds keyChars by XORing a string with a seven-value repeating key, then fills keyTable. The
 * instance fields and the constructor read from keyTable. decryptString and decryptInt turn
 * integer arguments into the strings and indexes used throughout.
 */
package meme.optifine;

import net.minecraft.class_4587;

public class EventListenerElement extends Module implements WorldRenderListener, TickVisitor, PacketListener, PacketSink, HudRenderListener {

    /**
     * Filled only by initKeyTable during class initialization, so it is ready before any instance
     * field initializer or constructor indexes it.
     */
    private static int[] keyTable;
int r_tailpipe = keyTable[decryptInt(-1499191409, -1274224421)];
int r_tailpipe2 = keyTable[decryptInt(-72847785, -385832701)];
boolean state = keyTable[decryptInt(1318916734, 1547031850)] != 0;

boolean enabled;

static char[] keyChars;
/**
 * Declared above the static block so it is assigned before that block's decryptInt calls; placed
 * below, it would still be zero during them.
 */
static int keyMask =   0x8ee3c80c ^ 0x9c4b0f58;

static {
    String nn = "";
    char[] nn2 = nn.toCharArray();
    int nn3 = nn2.length;
    for (int nn4 = decryptInt(1579410849, 1284186869); nn4 < nn3; nn4++) {
        // The key repeats every seven characters, chosen by index mod 7; for example, index 9
        // gives 9 % 7 = 2 and is XORed with 13.
        nn2[nn4] ^= nn4 % 7 == 0 ? 7 :
                (nn4 % 7) == 1 ? 85 :
                        (nn4 % 7) == 2 ? 13 :
                                (nn4 % 7) == 3 ? 96 :
                                        (nn4 % 7) == 4 ? 74 :
                                                (nn4 % 7) == 5 ? 17 :
                                                        110;
    }

    nn = new String(nn2).intern();
    nn3 = nn.length();
    keyChars = nn.toCharArray();
    // Must follow the keyChars assignment, because initKeyTable calls decryptString, which indexes
    // keyChars.
    initKeyTable();
}

    private static void initKeyTable() {

        keyTable = new int[decryptInt(238922249, 479554908)];

        // Combines the lengths of three decoded strings by XOR, negation and AND into one stored
        // entry.
        keyTable[decryptInt(-642296492, -887123456)] = decryptString(1532275453, -425780219, "", -131027680, -1332040819).length() &
                (decryptString(-1043788717, -834430963, "", 866108458, -1754284649).length() ^
                        -(decryptString(-997544171, -549720512, "", -1168779908, 1179101866).length()));


    }

@Override
public void tick() {

}

    @Override
    public void applyFloat(float v) {

    }

    public EventListenerElement() {
    super(decryptString(-893636727, 332557202, "", -1348718165, 1027979941),
            decryptString(567476673, -342994164, "", -584879061, -1120689502),
            Category.RENDER);
    enabled = keyTable[decryptInt(-1498020432, -1273052444)] != 0;
}

@Override
protected void onEnable() {
    // onDisable must unregister exactly these five types so no handler stays subscribed.
    eventBus.register(WorldRenderListener.class, this);
    eventBus.register(TickVisitor.class, this);
    eventBus.register(HudRenderListener.class, this);
    eventBus.register(PacketListener.class, this);
    eventBus.register(PacketSink.class, this);
}

@Override
protected void onDisable() {
    eventBus.unregister(WorldRenderListener.class, this);
    eventBus.unregister(TickVisitor.class, this);
    eventBus.unregister(HudRenderListener.class, this);
    eventBus.unregister(PacketListener.class, this);
    eventBus.unregister(PacketSink.class, this);
}

@Override
public void handlePacket(PacketListener.PacketEvent event) {

}

@Override
public void handlePacket(PacketSink.PacketDispatch event) {
}

@Override
public void render(class_4587 matrices, float v) {

}

// Decodes an obfuscated string constant using the key characters and the given keys.
private static String decryptString(int k1, int k2, String s, int k3, int k4) {
    StringBuilder ss = new StringBuilder();
    int i = decryptInt(694541497, 1003297773);
    for(char d1: s.toCharArray()){
        // Each character is XORed with the keyChars entry at i mod its length and with k1 ^ (k3 +
        // i), k2 and k4; the k3 + i term changes the key at every position.
        ss.append((char) (d1 ^ keyChars[i % keyChars.length] ^ (k1 ^(k3 + i)) ^ k2 ^ k4));
        i++;
    }
    return ss.toString();
}

    // Decodes an obfuscated integer constant.
    public static int decryptInt(int x, int y) {
        // XOR is order-free, so swapping x and y gives the same result.
        return x ^ (keyMask ^ y);
    }



}
