/*
 * Sets up a GL shader program and feeds it uniforms for position, size, offset, a fill colour and
 * a border colour. The constructor passes a string from decodeString and the caller's source to
 * the ShaderProgram superclass, then looks up each uniform location once. setParameters binds the
 * program and uploads the values, unpacking each int colour into four 0–1 floats. The static
 * initialiser must run before anything else: it builds the shared key that decodeString reads,
 * then fills the constants table used for unpacking colours.
 */
package meme.optifine;

import org.lwjgl.opengl.GL20;

public class GradientShaderProgram extends ShaderProgram
{
    /**
     * Uniform locations are looked up once in the constructor and reused on every setParameters
     * call; a location of -1 makes the matching glUniform call a no-op under OpenGL rules.
     */
    private final int positionLocation;
    private final int sizeLocation;
    private final int offsetLocation;
    private final int colorLocation;
    private final int borderColorLocation;
    /**
     * Holds the shift amounts and the channel mask that setParameters uses to split a packed
     * colour; it is filled by initConstants2.
     */
    private static int[] constants2;
    /**
     * Built once in the static initialiser; decodeString reads it, so nothing may decode before it
     * is set.
     */
    private static char[] xorKey;

    public GradientShaderProgram(final String computeSource) {
        super(decodeString(-439973808, 853400204, "", -1454340343, 2096298233), computeSource);
        // Each lookup needs programId, so all of them must run after the super constructor has
        // produced the program.
        this.positionLocation = GL20.glGetUniformLocation(this.programId, decodeString(1093878469, -1942791374, "", -887404123, -1180516000));
        this.colorLocation = GL20.glGetUniformLocation(this.programId, decodeString(-1827480104, 1348682654, "", -1226315185, -604930629));
        this.borderColorLocation = GL20.glGetUniformLocation(this.programId, decodeString(-620072057, 797468036, "", 1923531049, 101944991));
        this.sizeLocation = GL20.glGetUniformLocation(this.programId, decodeString(1503340099, 2029758927, "", -704829619, 325396236));
        this.offsetLocation = GL20.glGetUniformLocation(this.programId, decodeString(1574179918, 126293990, "", 1207420632, 1586175691));
        GL20.glUseProgram(GradientShaderProgram.constants2[mixKey(166636325, -520623820)]);
    }
    
    public void setParameters(final int x, final int y, final float width, final float height, final float offsetX, final float offsetY, final int color, final int borderColor) {
        // glUniform calls write to whichever program is bound, so binding first makes sure the
        // values land in this program and not another.
        super.bind();
        GL20.glUniform2f(this.positionLocation, (float)x, (float)y);
        GL20.glUniform2f(this.sizeLocation, width, height);
        GL20.glUniform2f(this.offsetLocation, offsetX, offsetY);
        // Each channel is shifted down by an entry from the constants table, masked by the shared
        // mask entry, and divided by 255 to give a float from 0 to 1. The fourth float comes from
        // the highest shift entry.
        GL20.glUniform4f(this.colorLocation, (color >> GradientShaderProgram.constants2[mixKey(39608028, -347792180)] & GradientShaderProgram.constants2[2]) / 255.0f, (color >> GradientShaderProgram.constants2[3] & GradientShaderProgram.constants2[2]) / 255.0f, (color & GradientShaderProgram.constants2[2]) / 255.0f, (color >> GradientShaderProgram.constants2[4] & GradientShaderProgram.constants2[2]) / 255.0f);
        // Unpacks the border colour with the same shifts and mask, so both colours must use the
        // same packing.
        GL20.glUniform4f(this.borderColorLocation, (borderColor >> GradientShaderProgram.constants2[mixKey(1625558511, -1979887617)] & GradientShaderProgram.constants2[2]) / 255.0f, (borderColor >> GradientShaderProgram.constants2[3] & GradientShaderProgram.constants2[2]) / 255.0f, (borderColor & GradientShaderProgram.constants2[2]) / 255.0f, (borderColor >> GradientShaderProgram.constants2[4] & GradientShaderProgram.constants2[2]) / 255.0f);
    }
    
    private static void initConstants2() {
        (GradientShaderProgram.constants2 = new int[5])[mixKey(1888786388, -1718757947)] = ((151 + 155 - 162 + 78 ^ 21 + 56 - 54 + 119) & (137 + 54 - 74 + 87 ^ 61 + 94 - 84 + 85 ^ -decodeString(-482467525, 1366771635, "", 481165638, -327119927).length()));
        GradientShaderProgram.constants2[mixKey(410171955, -244582365)] = 161 + 50 - 160 + 138 ^ 76 + 106 - 68 + 59;
        GradientShaderProgram.constants2[2] = 104 + 234 - 284 + 201;
        GradientShaderProgram.constants2[3] = (0x17 ^ 0x1f);
        GradientShaderProgram.constants2[4] = (0xaf ^ 0xb7);
    }
    
    static {
        // The key is stored XOR-masked with a repeating 7-value pattern
        final char[] key = "".toCharArray();
        final int length = key.length;
        // Each key char is XORed with a mask chosen by its position modulo 7, so the pattern
        // repeats every seven chars.
        for (int i = mixKey(-1476904775, 1323399848); i < length; i++) {
            final int mask;
            switch (i % 7) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 25;
                    break;
                case 2:
                    mask = 8;
                    break;
                case 3:
                    mask = 50;
                    break;
                case 4:
                    mask = 120;
                    break;
                case 5:
                    mask = 55;
                    break;
                default:
                    mask = 108;
                    break;
            }
            key[i] = (char)(key[i] ^ mask);
        }
        // xorKey is assigned before initConstants2 is called, since that method decodes a string
        // through the key.
        GradientShaderProgram.xorKey = new String(key).intern().toCharArray();
        initConstants2();
    }
    
    // Decodes an encoded string using the shared key and the four seed values
    private static String decodeString(final int seed1, final int seed2, final String encoded, final int seed3, final int seed4) {
        String result = "";
        int index = mixKey(-402514174, 18570515);
        for (final char c : encoded.toCharArray()) {
            // The key char cycles with the position, and the seed term adds the running index, so
            // the same input char decodes differently at each position.
            result += (char)(c ^ GradientShaderProgram.xorKey[index % GradientShaderProgram.xorKey.length] ^ (seed1 ^ seed3 + index) ^ seed2 ^ seed4);
            index++;
        }
        return result;
    }
    
    // Combines two values with a fixed mask to produce an index or seed
    public static int mixKey(final int n, final int n2) {
        // XOR can be undone, so the same two arguments always give the same result.
        return n ^ (0xE9194211 ^ n2);
    }
}
