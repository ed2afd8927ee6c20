/*
 * Animates a pair of images in the bottom corners of the HUD and starts or stops EntryRegistry
 * features in response to ticks and incoming packets. Enabling the module subscribes it to packet,
 * HUD render and tick events, and disabling it unsubscribes and stops every feature it may have
 * started. Each tick advances the shared frame counter, and render picks the image for that frame
 * from an array that is built on first use.
 */
package meme.optifine;

import net.minecraft.class_2698;
import net.minecraft.class_2767;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public class HudBarRenderer extends Module implements TickVisitor,
        PacketListener,
        HudRenderListener {
    /**
     * Ranges from 0 to 1 in 0.01 steps with a default of 0.5. Its value is passed to every
     * EntryRegistry.start call in this class.
     */
    NumberSetting speed = new NumberSetting(
            decryptString(-154739319, 40958190, "", -764753490, 160028414),
            0.5,
            0.0,
            1.0,
            0.01,
            NumberSetting.CooldownUnit.DECIMAL);
    static TexturedImage[] images;
    private static int[] constants;
    /**
     * This initializer reads the constants array, so it depends on the static block having filled
     * that array first.
     */
    int frame = constants[0];
    // Key material for decryptString
    static char[] keyChars = "".toCharArray();
    // Seed mixed into every mixKey result
    static int keySeed = 0x78236d7a ^ 0xbed46da;

    @Override
    public void render(class_4587 matrices,
                       float partialTicks) {
        int sw = mc.method_22683().method_4486();
        int sh = mc.method_22683().method_4502();
        // The corner square uses this same length on both axes, so its height follows the screen
        // width.
        int half = sw / constants[2];
        // the frames are loaded on the render thread, where GL is current
        if (images == null) {
            images = new TexturedImage[constants[3]];
            for (int i = constants[0]; intLess(i, constants[3]); i++)
                images[i] = new TexturedImage("" + i + "");
        }
        // Resets the GL colour to opaque white so that colour state left by earlier drawing does
        // not tint the textures.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TexturedImage imgL = images[frame % constants[3]];
        // Fills the square whose far corner is the bottom-right corner of the screen.
        imgL.drawTexturedRect(sw - half, sh - half, sw, sh);
        TexturedImage imgR = images[frame % constants[3]];
        // Uses the same frame as the first image, but passes the x extents in reverse order, from
        // half down to 0.
        imgR.drawTexturedRect(half, sh - half, 0.0, sh);
    }

    @Override
    public void tick() {
        // The branch follows the key-derived bit that isZero returns, not the raw active flag.
        if (isZero(EntryRegistry.active ? 1 : 0)) {
            EntryRegistry.start(FeatureKey.IDLE, speed.getValue());
        } else {
            EntryRegistry.stop(FeatureKey.IDLE);
        }
        // The frame counter only grows. Render keeps it in range by taking the remainder against
        // the array length.
        frame += constants[1];
    }

    @Override
    protected void onEnable() {
        eventBus.register(PacketListener.class, this);
        eventBus.register(HudRenderListener.class, this);
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(PacketListener.class, this);
        eventBus.unregister(HudRenderListener.class, this);
        eventBus.unregister(TickVisitor.class, this);
        // Stops all four features, including any started by the packet handler, so none keep
        // running after the module is switched off.
        EntryRegistry.stop(FeatureKey.IDLE);
        EntryRegistry.stop(FeatureKey.SOUND);
        EntryRegistry.stop(FeatureKey.ALT_SOUND);
        EntryRegistry.stop(FeatureKey.PLAYER_EVENT);
    }

    public HudBarRenderer() {
        super(
                decryptString(374699171, 680031006, "", 1250351845, 1036827148),
                decryptString(-421333454, 82497719, "", 1843530017, 420614374));
        setCategory(Category.HUD);
        addSetting(speed);
    }

    static {
        // Runs before any instance is created, which the frame field initializer needs.
        initConstants();
    }

    // The comparison helpers below return their result through a key-derived bit
    private static boolean isNonZero(int a) {
        return a != 0
                ? (mixKey(1168215138, 913287107) & 1) != 0
                : (mixKey(1266861551, 944565839) & 1) != 0;
    }

    private static void initConstants() {
        constants = new int[4];
        // The two slots filled on this line and the next are chosen by mixKey, so they depend on
        // keySeed.
        constants[mixKey(1493945601, 717612705)] = (0x9f ^ 0xa1) & ~(0xa5 ^ 0x9b);
        constants[mixKey(2015202606, 198420111)] = 1;
        constants[2] = 0xbb ^ 0xbc;
        constants[3] = 0x13 ^ 0x6d ^ (0xb3 ^ 0xc7);
    }

    private static boolean intsEqual(int a,
                                     int b) {
        return a == b
                ? (mixKey(2110489733, 235253540) & 1) != 0
                : (mixKey(1509346943, 708371935) & 1) != 0;
    }

    private static boolean intLess(int a,
                                   int b) {
        return a < b
                ? (mixKey(1753270349, 458154988) & 1) != 0
                : (mixKey(-143391627, -2068172843) & 1) != 0;
    }

    private static boolean isZero(int a) {
        return a == 0
                ? (mixKey(1951663384, 127545017) & 1) != 0
                : (mixKey(1678131093, 398988341) & 1) != 0;
    }

    @Override
    public void handlePacket(PacketEvent event) {
        // Once the packet matches this type, the method returns whether or not a name matched, so
        // the second type is never checked for the same packet.
        if (isNonZero(event.getPacket() instanceof class_2767 ? 1 : 0)) {
            class_2767 packet = (class_2767) event.getPacket();
            if (isNonZero(packet
                    .method_11894().method_14833().method_12832()
                    .equals(decryptString(-1476946709, -1630092888, "", -550926111, 226230651)) ? 1 : 0)) {
                EntryRegistry.start(FeatureKey.SOUND, speed.getValue());
                // An early return here means a packet that matches the first name never starts
                // ALT_SOUND.
                return;
            }
            if (isNonZero(packet
                    .method_11894().method_14833().method_12832()
                    .equals(decryptString(503246357, -111294042, "", 640480079, 414798366))
                    ? 1
                    : 0))
                EntryRegistry.start(FeatureKey.ALT_SOUND, speed.getValue());

            return;
        }
        if (isNonZero(event.getPacket() instanceof class_2698 ? 1 : 0)) {
            class_2698 packet = (class_2698) event.getPacket();
            // Packets whose field_12349 differs from the local player's method_5628 value are
            // ignored.
            if (!intsEqual(packet.field_12349, mc.field_1724.method_5628()))
                return;
            EntryRegistry.start(FeatureKey.PLAYER_EVENT, speed.getValue());
        }
    }

    private static String decryptString(int seedA,
                                        int seedB,
                                        String encoded,
                                        int seedC,
                                        int seedD) {
        StringBuilder decrypted = new StringBuilder();
        int counter;
        // The starting offset into keyChars comes from mixKey, so it also depends on keySeed.
        counter = mixKey(-1690427308, -386921484);
        char[] encodedChars = encoded.toCharArray();
        // An empty input returns an empty string without reading keyChars.
        for (char encodedChar : encodedChars) {
            char decryptedChar = (char) (encodedChar
                    ^ keyChars[counter % keyChars.length]
                    ^ (seedA ^ (seedC + counter))
                    ^ seedB
                    ^ seedD);
            decrypted.append(decryptedChar);
            counter++;
        }
        return decrypted.toString();
    }

    public static int mixKey(int a,
                             int b) {
        // Because XOR is order-independent, this equals a ^ b ^ keySeed.
        return a ^ (keySeed ^ b);
    }
}
