/*
 * Draws the heads-up overlay each frame unless toBoolean reports Client.isActive() as set. It
 * records two GL capabilities, disables two others, and offers every registered module to the
 * array-list renderer before drawing it. It then draws notifications, and the tracker when client
 * settings enable it, and finally restores the two recorded capabilities. Capability ids come from
 * a static table filled during class initialization. Branch tests go through isFlagSet and
 * toBoolean, which derive their answers from hashMix and the shared xorKey.
 */
package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public final class HudRenderer implements HudRenderListener
{
    /**
     * Is handed every module each frame before render is called; also reachable through
     * getStateRenderer.
     */
    private final ArrayListRenderer stateRenderer = new ArrayListRenderer();
    /**
     * Assigned only in the constructor, so it is non-null once an instance exists.
     */
    private final NotificationManager notifier;
    private final OverlayRenderer tracker = new OverlayRenderer();

    /**
     * Holds four capability ids and is filled by initGlStates at the end of the static
     * initializer; any index computed through hashMix must fall in 0..3 or the access throws.
     */
    private static int[] glStates;
    static char[] keyTable;
    /**
     * Changing this value changes every index and flag that hashMix produces in this class.
     */
    static int xorKey = 0x9b408ff5 ^ 0x7441d969;

    // GL capability ids: blend, cull face, alpha test, depth test
    private static void initGlStates() {
        HudRenderer.glStates = new int[4];
        HudRenderer.glStates[hashMix(764230025, -1030983915)] = -(~0x4c36 & 0x7c3f) & (~0x4001 & 0x7beb);
        HudRenderer.glStates[hashMix(978873250, -715571905)] = ~0x3429 & 0x3f6d;
        HudRenderer.glStates[2] = ~0x441e & 0x4fde;
        HudRenderer.glStates[3] = ~0x3088 & 0x3bf9;
    }

    public ArrayListRenderer getStateRenderer() {
        return this.stateRenderer;
    }

    public NotificationManager getNotifier() {
        return this.notifier;
    }

    @Override
    public void render(final class_4587 matrices, final float tickDelta) {
        if (toBoolean(Client.isActive() ? 1 : 0)) {
            return;
        }
        // Both states are saved as 1 or 0 before anything is disabled, so the tail of the method
        // can put them back.
        final int wasEnabled = GL11.glIsEnabled(HudRenderer.glStates[hashMix(1642157910, -1897922102)]) ? 1 : 0;
        final int wasEnabled2 = GL11.glIsEnabled(HudRenderer.glStates[hashMix(-189238927, 465119212)]) ? 1 : 0;
        GL11.glDisable(HudRenderer.glStates[2]);
        GL11.glDisable(HudRenderer.glStates[3]);
        // Every module is offered on each frame, so the list reflects the registry as it stands.
        for (Module module : Client.getModules().getValues()) {
            stateRenderer.addModule(module);
        }
        stateRenderer.render(matrices);
        notifier.renderNotifications();
        if (isFlagSet(Client.getModules().clientSettings.isTrackerEnabled() ? 1 : 0)) {
            tracker.render();
        }
        // The second saved state is restored through class_4493: method_22076 if it was on,
        // method_22078 if it was off.
        if (isFlagSet(wasEnabled2)) {
            class_4493.method_22076();
            doCipher(1493200311, 1905005017, "", -418222189, 720545288).length();
            "".length();
            "".length();
            "".length();
            if (1 == 0) {
                return;
            }
        }
        else {
            class_4493.method_22078();
        }
        // The first saved state is restored directly through GL11, enabling or disabling the same
        // table entry.
        if (isFlagSet(wasEnabled)) {
            GL11.glEnable(HudRenderer.glStates[hashMix(429346001, -157935027)]);
            doCipher(-917060617, -906975901, "", -2115702086, -2130348849).length();
            "".length();
            "".length();
            "".length();
            if (-1 >= 0) {
                return;
            }
        }
        else {
            GL11.glDisable(HudRenderer.glStates[hashMix(-333135242, 52794602)]);
        }
    }
    
    static {
        // Decodes the key table used by doCipher
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        for (int i = hashMix(-901006869, 625667959); length > i; i++) {
            final char c = chars[i];
            int key;
            // Each position's key cycles with period 7; for example, positions 0 and 7 share key
            // 104.
            switch (i % 7) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 30;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 52;
                    break;
                case 4:
                    key = 5;
                    break;
                case 5:
                    key = 106;
                    break;
                default:
                    key = 32;
                    break;
            }
            chars[i] = (char)(c ^ key);
        }
        final String decoded = new String(chars).intern();
        // doCipher indexes this table modulo its length.
        HudRenderer.keyTable = decoded.toCharArray();
        // Runs after keyTable is set, so glStates is ready before any instance renders.
        initGlStates();
    }
    
    /**
     * The result depends only on whether n is zero: each case returns the low bit of its own fixed
     * hashMix value.
     */
    private static boolean isFlagSet(final int n) {
        if (n != 0) {
            return (hashMix(1669219729, -1937829108) & 1) != 0;
        }
        return (hashMix(1313430377, -1589113355) & 1) != 0;
    }
    
    private static boolean toBoolean(final int n) {
        if (n == 0) {
            return (hashMix(502340658, -219133265) & 1) != 0;
        }
        return (hashMix(-1019813737, 741848587) & 1) != 0;
    }
    
    public HudRenderer() {
        this.notifier = new NotificationManager();
    }
    
    /**
     * Builds the result char by char, XORing each input char with a keyTable entry and the four
     * int arguments. The counter n5 starts at a hashMix value and rises by one per char.
     */
    private static String doCipher(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = hashMix(339819461, -79663783);
        final char[] chars = s.toCharArray();
        "".length();
        "".length();
        "".length();
        final int length = chars.length;
        for (int i = hashMix(890282129, -636357107); i < length; ++i) {
            final char c = chars[i];
            // Because + binds tighter than ^, n3 + n5 is summed first; with n=1, n3=2, n5=3 that
            // term is 1 ^ 5 = 4.
            sb.append((char)(c ^ HudRenderer.keyTable[n5 % HudRenderer.keyTable.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            ++n5;
        }
        return sb.toString();
    }
    
    /**
     * Because XOR is commutative, swapping the two arguments gives the same result.
     */
    public static int hashMix(final int n, final int n2) {
        return n ^ (HudRenderer.xorKey ^ n2);
    }
}
