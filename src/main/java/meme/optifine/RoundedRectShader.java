/*
 * Feeds rectangle parameters to a GLSL program as uniforms. The constructor builds the program
 * through ShaderProgram and looks up each uniform location once. setUniforms binds the program and
 * uploads the canvas size, rectangle position and size, radius, smoothness and an unpacked color.
 * Uniform names and table indices come from decode and xor. Both depend on key and constants,
 * which the static initializer fills before any instance exists.
 */
package meme.optifine;

import org.lwjgl.opengl.GL20;

public class RoundedRectShader extends ShaderProgram {
    private final int uniformColor;
    private final int uniformSmoothness;
    private final int uniformRadius;
    /**
     * Field initializers run after the super constructor returns, so programId is already set when
     * this lookup happens.
     */
    private final int uniformSize = GL20.glGetUniformLocation(super.programId, decode(406645295, 2147441788, "", -512800401, 1331598796));
    private final int uniformPosition;
    private final int uniformHalfSize;
    private static int[] constants;
    static char[] key;
    /**
     * Declared before the static block, so it is initialized before xor is first called at class
     * load.
     */
    static int xorKey = 0xb688de3c ^ 0x31ba6ae7;

    static {
        final char[] charArray = "".toCharArray();
        // Each character is XORed with one of seven fixed values, picked by its position modulo 7.
        for (int length = charArray.length, i = xor(272042774, -1761230899); length > i; ++i) {
            final char c = charArray[i];
            int z;
            switch (i % 7) {
                case 0: {
                    z = 8;
                    break;
                }
                case 1: {
                    z = 112;
                    break;
                }
                case 2: {
                    z = 96;
                    break;
                }
                case 3: {
                    z = 124;
                    break;
                }
                case 4: {
                    z = 54;
                    break;
                }
                case 5: {
                    z = 38;
                    break;
                }
                default: {
                    z = 107;
                    break;
                }
            }
            charArray[i] = (char) (c ^ z);
        }
        // The decoded characters become the shared key that decode cycles through.
        RoundedRectShader.key = new String(charArray).intern().toCharArray();
        // Runs after key is set; the constructor and setUniforms both read constants.
        initConstants();
    }

    public void setUniforms(final int width, final int height, final float posX, final float posY, final float rectWidth, final float rectHeight, final float radius, final float smoothness, final int color) {
        // Binding first matters because glUniform calls act on the currently bound program.
        super.bind();
        // Each channel is shifted by an entry from constants and masked by constants[2], then
        // divided by 255.0f to give a float for the shader.
        final float red = (color >> RoundedRectShader.constants[xor(-1794341829, 306065633)] & RoundedRectShader.constants[2]) / 255.0f;
        final float green = (color >> RoundedRectShader.constants[3] & RoundedRectShader.constants[2]) / 255.0f;
        // The blue channel sits in the lowest bits, so it needs no shift.
        final float blue = (color & RoundedRectShader.constants[2]) / 255.0f;
        final float alpha = (color >> RoundedRectShader.constants[4] & RoundedRectShader.constants[2]) / 255.0f;
        GL20.glUniform2f(this.uniformSize, width, height);
        GL20.glUniform2f(this.uniformPosition, posX, posY);
        GL20.glUniform2f(this.uniformHalfSize, rectWidth, rectHeight);
        GL20.glUniform4f(this.uniformColor, red, green, blue, alpha);
        GL20.glUniform1f(this.uniformSmoothness, smoothness);
        GL20.glUniform1f(this.uniformRadius, radius);
    }

    public RoundedRectShader(final String vertexShaderName) {
        super(decode(-2051860966, -1092023813, "", -928290697, -1768662380), vertexShaderName);
        this.uniformColor = GL20.glGetUniformLocation(super.programId, decode(1876512676, -670689844, "", -1544350742, 1317302169));
        this.uniformSmoothness = GL20.glGetUniformLocation(super.programId, decode(-1301096637, 675717325, "", 26808820, -768479635));
        this.uniformRadius = GL20.glGetUniformLocation(super.programId, decode(785277291, -1194239231, "", 783464708, 291847288));
        this.uniformPosition = GL20.glGetUniformLocation(super.programId, decode(2100884587, 1911431465, "", 2033628269, 1187185332));
        this.uniformHalfSize = GL20.glGetUniformLocation(super.programId, decode(-170414052, -407067705, "", 1284676789, -1236220291));
        // After the lookups, the active program is set to a value taken from the constants table.
        GL20.glUseProgram(RoundedRectShader.constants[xor(-646660002, 1581675653)]);
    }

    private static void initConstants() {
        // Five slots, indexed both by literals and by xor results.
        RoundedRectShader.constants = new int[5];
        RoundedRectShader.constants[xor(2018561038, -10323755)] = (0x8b ^ 0x83) & ~(0x66 ^ 0x6e);
        RoundedRectShader.constants[xor(804600229, -1463317121)] = 0x8c ^ 0x9c;
        RoundedRectShader.constants[2] = 125 + 14 - 134 + 143 + (26 + 149 - 101 + 109) - (99 + 72 - 63 + 133) + (3 + 46 - 27 + 143);
        RoundedRectShader.constants[3] = 0x19 ^ 0x11;
        RoundedRectShader.constants[4] = 54 + 61 - 87 + 145 ^ 97 + 81 - 125 + 128;
    }

    // Decodes a hidden string using the shared key and the given seeds.
    private static String decode(final int seedA, final int seedB, final String encoded, final int seedC, final int seedD) {
        // The output has one character per input character.
        final StringBuilder sb = new StringBuilder();
        int index = xor(-1343192939, 683816014);
        final char[] array = encoded.toCharArray();
        final int length = array.length;
        for (int j = xor(1545959501, -619197290); j < length; ++j) {
            // Precedence applies here: seedC + index is added before the XORs, so the
            // per-character term changes with index.
            sb.append((char) (array[j] ^ RoundedRectShader.key[index % RoundedRectShader.key.length] ^ (seedA ^ seedC + index) ^ seedB ^ seedD));
            ++index;
        }
        return sb.toString();
    }

    public static int xor(final int value, final int mask) {
        // Applying xor twice with the same mask returns the original value, because XOR is its own
        // inverse.
        return value ^ (xorKey ^ mask);
    }
}
