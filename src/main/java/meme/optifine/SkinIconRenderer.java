/*
 * Draws a player's head icon by binding that player's skin texture and drawing two regions of it,
 * the face and then the hat layer, to the same screen rectangle, wrapped in a GL matrix push and
 * pop and a capability enable and disable. renderSkinIcon calls loadSkin, which loads the skin
 * through the client and binds it, using a shared static set of names to decide whether loading is
 * skipped. The capability and texture size come from a two-slot array that the static initializer
 * fills once through initParams, before any drawing reads it.
 */
package meme.optifine;

import java.io.IOException;
import java.util.HashSet;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_742;

import org.lwjgl.opengl.GL11;

/*
 * SkinIconRenderer.java
 *
 * Draws the front of a player's head (face and hat layer) from their skin texture
 */
public final class SkinIconRenderer {

    // -- Variables

    // -- OpenGL drawing parameters (capability and texture size)
    private static int[] drawParams;

    // -- Players whose skin texture has already been loaded (or failed to load)
    private static final HashSet<String> loadedSkins;

    // -- Client
    private final static class_310 client;
    static char[] xorKey;
    static int xorSeed = 0x5e6a5885 ^ 0x85cb0b5f;

    /**
     * Maps 0, and every other value, to a fixed boolean taken from the low bit of an xorMask
     * result; loadSkin passes it set membership as 1 or 0.
     */
    private static boolean checkFlag(int flag) {
        switch (flag) {
            case 0:
                return (xorMask(-674777324, 208069838) & 0x1) != 0x0;
        }
        return (xorMask(75870025, -551224174) & 0x1) != 0x0;
    }

    static {
        // -- Decodes the key used by decodeString
        char[] key = "".toCharArray();
        int length = key.length;
        for (int i = xorMask(1678090495, -1079708891); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 90;
                    break;
                case 1:
                    mask = 121;
                    break;
                case 2:
                    mask = 84;
                    break;
                case 3:
                    mask = 95;
                    break;
                case 4:
                    mask = 45;
                    break;
                case 5:
                    mask = 51;
                    break;
                default:
                    mask = 11;
                    break;
            }
            key[i] = (char) (key[i] ^ mask);
        }
        xorKey = new String(key).intern().toCharArray();

        // drawParams must be filled before renderSkinIcon reads it; client and loadedSkins are
        // assigned after this call.
        initParams();

        // client is shared static state that loadSkin uses both to load textures and to bind them.
        client = fun.braririo.Client.mc;
        loadedSkins = new HashSet<>();
    }

    // -- Binds the player's skin texture, loading it on first use
    private static void loadSkin(String playerName) {
        // -- Context variables
        class_2960 skin =
                class_742.method_3124(playerName);

        // -- Already handled: just bind it
        if (checkFlag(loadedSkins.contains(playerName) ? 1 : 0)) {
            client.method_1531().method_22813(skin);

            return;
        }

        // -- Skin loading
        try {
            // Builds the skin texture for this identifier and loads it with the client's resource
            // manager; on IOException the trace is printed, the skin is still bound and the name
            // is still added to the set, so later calls find it there.
            class_742.method_3120(skin, playerName).method_4625(client.method_1478());
        } catch (IOException e) {
            e.printStackTrace();
            client.method_1531().method_22813(skin);

            loadedSkins.add(playerName);
            decodeString(106117667, 1660821525, "", 79846455, 313797578).length();

            return;
        }
        decodeString(-289229873, -2120817081, "", -562315, -1110642670).length();
        if ((0xb4 ^ 0xb1) == 0) {
            return;
        }
        client.method_1531().method_22813(skin);

        loadedSkins.add(playerName);
        decodeString(106117667, 1660821525, "", 79846455, 313797578).length();
    }

    private static void initParams() {
        SkinIconRenderer.drawParams = new int[2];
        // Fills the two slots that renderSkinIcon reads: the capability passed to glEnable and
        // glDisable, and the texture dimension passed to both draws.
        SkinIconRenderer.drawParams[xorMask(1970979808, -1361342406)] = -(~0x1e31 & 0x3e37) & (~0x1418 & 0x3fff);
        SkinIconRenderer.drawParams[xorMask(-1940528456, 1475653987)] = (0x70 ^ 0x67) + (36 + 97 - 15 + 10)
                - (0xfe ^ 0xc4) + (0x3c ^ 0x5f);
    }

    // -- Draws the player's head icon
    public static void renderSkinIcon(class_4587 matrixStack, String playerName, int x, int y, int width, int height, boolean smooth) {
        // -- try-catch wrapper (to prevent crashes)
        try {
            // -- OpenGL settings
            GL11.glPushMatrix();
            GL11.glEnable(drawParams[xorMask(1493137213, -2090982169)]);

            // -- Loading skins
            loadSkin(playerName);

            // -- Color settings
            GL11.glColor4f(1, 1, 1, 1);

            // -- Face
            class_332.method_25290(matrixStack, x, y, 24.0F, 24.0F, width,
                    height, drawParams[xorMask(-87493060, 560571879)],
                    drawParams[xorMask(-792894862, 186397097)]);

            // -- Hat layer
            class_332.method_25290(matrixStack, x, y, 120.0F, 24.0F, width,
                    height, drawParams[xorMask(214250933, -681286034)],
                    drawParams[xorMask(1088642831, -1690170156)]);

            // -- OpenGL settings
            GL11.glDisable(drawParams[xorMask(-1789779165, 1324577017)]);
            GL11.glPopMatrix();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failing skin load or draw does not
            // propagate to the caller's rendering.
            e.printStackTrace();
            return;
        }
        decodeString(-1895471019, 1170364941, "", 135000425, 862475777).length();
        if (decodeString(2074726111, -197106699, "", -947127372, -1297702107).length()
                == decodeString(1138247511, -1935150633, "", 1565105168, 1436449480).length()) {
            return;
        }
    }

    /**
     * Returns a string as long as str, XORing each char with a key char chosen by z modulo the key
     * length and with str1 ^ (str3 + z) ^ str2 ^ str4, because + binds tighter than ^.
     */
    private static String decodeString(int str1, int str2, String str, int str3, int str4) {
        StringBuilder sb = new StringBuilder();
        int z = xorMask(280297932, -887860714);
        char[] sc = str.toCharArray();
        int length = sc.length;
        for (int i = xorMask(548077177, -83120733); i < length; i++) {
            sb.append((char) (sc[i] ^
                    xorKey[z % xorKey.length] ^
                    (str1 ^ str3 + z) ^ str2 ^ str4));
            z++;
        }
        return sb.toString();
    }

    /**
     * Combines mask with seed and the fixed xorSeed; XOR undoes itself, so xorMask(xorMask(m, s),
     * s) returns m.
     */
    public static int xorMask(int mask, int seed) {
        return mask ^ (xorSeed ^ seed);
    }
}
