/*
 * Draws one line of text with a shadow, positioned by a module's overlay element, with blending
 * set up first. At class load, the static initializer builds keyChars and then fills glStates, so
 * both exist before any render call. decodeIndex combines two ints with the shared xorKey to give
 * the array indexes used throughout, and decodeString uses keyChars and decodeIndex to turn an
 * input string into a new one.
 */
package meme.optifine;

import org.lwjgl.opengl.GL11;

import fun.braririo.Client;

public final class OverlayRenderer {
    private static int[] glStates;
    static char[] keyChars;
    /**
     * Set before the static block runs, because field initializers run in text order and the block
     * already calls decodeIndex.
     */
    static int xorKey = 0xe5dd1794 ^ 0x51556fdc;

    static {
        // Decode the key characters with a mask that depends on the position
        char[] chars = "".toCharArray();
        int length = chars.length;
        // The mask repeats every seven positions, and positions 5 and 6 use the same value.
        for (int i = OverlayRenderer.decodeIndex(1902208656, -974577960); length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 115;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 17;
                    break;
                case 3:
                    mask = 44;
                    break;
                case 4:
                    mask = 105;
                    break;
                case 5:
                    mask = 94;
                    break;
                default:
                    mask = 94;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars = new String(chars).intern().toCharArray();
        OverlayRenderer.initGlStates();
    }

    /**
     * Holds two capabilities that render enables, then the source and destination blend factors at
     * indexes 2 and 3.
     */
    private static void initGlStates() {
        glStates = new int[4];
        OverlayRenderer.glStates[OverlayRenderer.decodeIndex(-1096839342, 169342746)] = -(~0x2820 & 0x382d) & (~0x4202 & 0x5fef);
        OverlayRenderer.glStates[OverlayRenderer.decodeIndex(1254549609, -28405728)] = -(~0x4ac0 & 0x7ecd) & (~0x4000 & 0x7fee);
        OverlayRenderer.glStates[2] = ~0x701c & 0x731e;
        OverlayRenderer.glStates[3] = -(~0x348 & 0x5ffd) & (~0x2048 & 0x7fff);
    }

    public void render() {
        GL11.glEnable(glStates[OverlayRenderer.decodeIndex(1813686946, -661466390)]);
        GL11.glEnable(glStates[OverlayRenderer.decodeIndex(56938661, -1209227028)]);
        GL11.glBlendFunc(glStates[2], glStates[3]);
        int width = Client.mc.method_22683().method_4486();
        int height = Client.mc.method_22683().method_4502();
        OverlayElement element = Client.getModules().overlayElement;
        TextureFontRenderer font = Client.fontManager.primary();
        String string = Client.getModules().overlayElement.getText();
        double relX = element.position.getX();
        // The expression reduces to relX times width, so relX is a fraction of the screen width:
        // 1920 wide with relX 0.75 gives 960 + 0.25 * 1920 = 1440.
        double x = width / 2.0f + (relX - 0.5) * Client.mc.method_22683().method_4486();
        double relY = element.position.getY();
        // y is relY times height plus 10 pixels.
        font.drawCenteredStringWithShadow(string, x, height / 2.0f + 10.0f + (relY - 0.5) * Client.mc.method_22683().method_4502(), ColorTheme.colorAt().getRGB());
    }

    /**
     * Each output char is the input char XORed with a cycling keyChars entry, with seed1 ^ (seed3
     * + keyIndex), and with seed2 and seed4, so the output has the same length as the input.
     */
    private static String decodeString(int seed1, int seed2, String encoded, int seed3, int seed4) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = OverlayRenderer.decodeIndex(1374958578, -444838982);
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int i = OverlayRenderer.decodeIndex(670276951, -1820596961); i < length; i++) {
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length] ^ (seed1 ^ seed3 + keyIndex) ^ seed2 ^ seed4));
            keyIndex++;
        }
        return builder.toString();
    }

    /**
     * Because XOR is associative, this equals first ^ second ^ xorKey.
     */
    public static int decodeIndex(int first, int second) {
        return first ^ (xorKey ^ second);
    }
}
