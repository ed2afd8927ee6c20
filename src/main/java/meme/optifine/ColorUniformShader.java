/*
 * Feeds per-draw values to a shader program. The constructor passes a decoded string and the given
 * fragment source to ShaderProgram, then looks up uniform locations once. setUniforms binds the
 * program and uploads position, offset, scale, radius and a packed int color split into four
 * normalized floats. Uniform names, shift amounts and masks come from decodeString and intTable.
 * The static block fills both by building keyChars and then calling initTables, so they exist
 * before any instance is made.
 */
package meme.optifine;

import org.lwjgl.opengl.GL20;

public class ColorUniformShader extends ShaderProgram {

    private static int[] intTable;
    /**
     * Instance field initializers run after the super constructor returns, so programId is read as
     * ShaderProgram left it.
     */
    private final int rectLocation = GL20.glGetUniformLocation(programId, decodeString(1936884454, -125976178, "", 470947401, 1818141714));
    private final int colorLocation;
    private final int radiusLocation;
    private final int offsetLocation;
    private final int scaleLocation;

    public ColorUniformShader(String fragment) {
        super(decodeString(895526869, -668683414, "", 1331141679, 1166814805), fragment);
        this.colorLocation = GL20.glGetUniformLocation(programId, decodeString(-1486933037, 1984334272, "", -182796893, -1798022744));
        this.radiusLocation = GL20.glGetUniformLocation(programId, decodeString(-486248682, 1897077825, "", 1252278502, 380683762));
        this.offsetLocation = GL20.glGetUniformLocation(programId, decodeString(1601080, 279168002, "", -1392108289, -548760425));
        this.scaleLocation = GL20.glGetUniformLocation(programId, decodeString(-304519498, 671205691, "", 242238341, 957116194));
        GL20.glUseProgram(intTable[xorMix2(-759068102, -477485480)]);
    }

    /**
     * Fills the five slots read later as shift amounts, a channel mask and a program argument; it
     * calls decodeString, so keyChars must already be set.
     */
    private static void initTables() {
        intTable = new int[5];
        intTable[xorMix2(1628282975, 1346767933)] = (16 + 45 - -40 + 45 ^ 124 + 96 - 108 + 48)
                & (decodeString(409358112, -920583163, "", -1767946649, -1820716298).length() ^ (0x17 ^ 0x27)
                ^ -decodeString(-1925439595, -1322261628, "", -1041169207, 1255307081).length());
        intTable[xorMix2(63205288, 848282571)] = xorMix2(1941274126, 1123996269) ^ 0x67 ^ (0xce ^ 0xb8);
        intTable[2] = (0x29 ^ 0x59) + (5 + 101 - -69 + 31) - (~0xec0 & 0xfdf) + (76 + 72 - -43 + 33);
        intTable[3] = 37 + 109 - 51 + 55 ^ 117 + 90 - 159 + 110;
        intTable[4] = 8 ^ 0x10;
    }

    public void setUniforms(int x, int y, float offsetX, float offsetY, float scaleX, float scaleY, float radius, int color) {
        // glUniform calls write to the program currently in use, so binding has to come before
        // them.
        super.bind();
        // Unpack the packed color into normalized channel values
        float r = ((color >> intTable[xorMix2(1388177265, 1677085458)] & intTable[2]) / 255.0f);
        float g = ((color >> intTable[3] & intTable[2]) / 255.0f);
        // Blue takes the lowest bits directly, with no shift before the mask.
        float b = ((color & intTable[2]) / 255.0f);
        float a = ((color >> intTable[4] & intTable[2]) / 255.0f);
        GL20.glUniform2f(rectLocation, x, y);
        GL20.glUniform2f(offsetLocation, offsetX, offsetY);
        GL20.glUniform2f(scaleLocation, scaleX, scaleY);
        GL20.glUniform4f(colorLocation, r, g, b, a);
        GL20.glUniform1f(radiusLocation, radius);
    }

    // Decodes a hidden string using the key table and the given seeds
    private static String decodeString(int i, int i2, String str, int i3, int i4) {
        StringBuilder stringBuilder = new StringBuilder();
        int i5 = xorMix2(-663881240, -383363702);
        for (char c : str.toCharArray()) {
            // Since + binds tighter than ^, the seed term is i ^ (i3 + i5), which changes at each
            // position; keyChars is reused cyclically through the modulo.
            stringBuilder.append((char) (c ^ keyChars[i5 % keyChars.length] ^ (i ^ i3 + i5) ^ i2 ^ i4));
            i5++;
        }
        return stringBuilder.toString();
    }

    /**
     * Declared above the static block, so it is already set when that block calls xorMix2.
     */
    static int xorKey = 0xb6eaf921 ^ 0x87a15543;

    public static int xorMix2(int j, int k) {
        // XOR is commutative and associative, so xorMix2(j, k) equals xorMix2(k, j).
        return j ^ (xorKey ^ k);
    }

    static {
        int k;
        char[] toCharArray = "".toCharArray();
        for (int i = xorMix2(270000068, 559707046), length2 = toCharArray.length; i < length2; i++) {
            char c = toCharArray[i];
            // Chooses one of seven fixed values by index, so the mask repeats every seven
            // characters.
            switch (i % 7) {
                case 0:
                    k = 72;
                    break;
                case 1:
                    k = 61;
                    break;
                case 2:
                    k = 83;
                    break;
                case 3:
                    k = 42;
                    break;
                case 4:
                    k = 21;
                    break;
                case 5:
                    k = 66;
                    break;
                default:
                    k = 92;
                    break;
            }
            toCharArray[i] = (char) (c ^ k);
        }
        keyChars = new String(toCharArray).intern().toCharArray();
        // Must follow the keyChars assignment because initTables decodes strings.
        initTables();
    }

    /**
     * Has no initializer, so the value assigned in the static block above is kept.
     */
    static char[] keyChars;
}
