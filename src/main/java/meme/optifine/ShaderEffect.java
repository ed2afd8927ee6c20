/*
 * Builds a GPU shader program and feeds it three uniform values for a full-surface effect.
 * Construction hands a decoded first argument and the caller's fragment source to the superclass,
 * then looks up three uniform locations. Afterwards it switches the current program back off, so
 * each draw must call setUniforms, which binds the program before uploading the surface size, a
 * brightness value and an amount. Uniform names and most integers come from decode and mix, which
 * share the static seed and key.
 */
package meme.optifine;

import org.lwjgl.opengl.GL20;

public class ShaderEffect extends ShaderProgram {

    private final int brightnessLocation;
    private final int sizeLocation;
    /**
     * Field initializers run after the superclass constructor returns, so programId is already set
     * when this lookup happens.
     */
    private final int amountLocation = GL20.glGetUniformLocation(this.programId,
            decode(919094228, 1229572963, "", 919156102, 842878900));

    private static int[] constants;
    static char[] key;
    /**
     * Declared before the static block so that mix sees this seed value when initConstants runs.
     */
    static int seed = 0xd0a21d33 ^ 0xe097e402;

    static {
        key = "".toCharArray();
        initConstants();
    }

    public ShaderEffect(String fragmentShader) {
        super(decode(1920017796, 386191470, "", 362578815, -1652828420), fragmentShader);
        this.brightnessLocation = GL20.glGetUniformLocation(this.programId, decode(-1579511858, -1805195770, "", 1170966791, 1022328744));
        this.sizeLocation = GL20.glGetUniformLocation(this.programId, decode(1617176885, -1396410473, "", 1278737186, 819814650));
        // The stored constant resolves to 0, releasing the current program.
        GL20.glUseProgram(constants[mix(-1859187701, -1592068806)]);
    }

    public void setUniforms(int width, int height, float b, float amount) {
        // Binding comes first because glUniform calls write to whichever program is currently in
        // use.
        super.bind();
        GL20.glUniform2f(this.sizeLocation, width, height);
        GL20.glUniform1f(this.brightnessLocation, b);
        GL20.glUniform1f(this.amountLocation, amount);
    }

    private static void initConstants() {
        constants = new int[mix(955877785, 147615913)];
        constants[mix(-164039255, -972223336)] = (0xf2 ^ 0xa2) & ~(5 ^ 0x55);
    }

    private static String decode(int first, int second, String text, int third, int fourth) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = mix(-37946468, -846658899);
        char[] chars = text.toCharArray();
        int length = chars.length;
        for (int i = mix(214949737, 1023026776); i < length; i++) {
            // Java's + binds tighter than ^, so third is added to keyIndex before the XOR with
            // first; the key character cycles through key by index.
            builder.append((char) (chars[i]
                    ^ key[keyIndex % key.length]
                    ^ (first ^ third + keyIndex) ^ second ^ fourth));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int mix(int value, int salt) {
        // XOR is its own inverse, so mix(mix(v, s), s) gives back v.
        return value ^ (seed ^ salt);
    }
}
