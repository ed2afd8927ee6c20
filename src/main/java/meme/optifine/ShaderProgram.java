/*
 * Builds an OpenGL shader program from a vertex and a fragment shader read as classpath resources,
 * and makes it the current program. The constructor passes each resource to compileShader, which
 * reads the whole stream with readSource, compiles it and checks its status; the constructor then
 * links the two and checks the link status. On a failed check, the driver's info log goes to
 * standard error and an IllegalStateException is thrown. Class loading first fills keyChars and
 * the constants table, which readSource and decryptString share, and every xorMix call depends on
 * seedKey.
 */
package meme.optifine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.lwjgl.opengl.GL20;

public class ShaderProgram {

    /**
     * Created as each instance is built, so an OpenGL context must be current on the calling
     * thread.
     */
    protected final int programId = GL20.glCreateProgram();
    private static int[] constants;
    static char[] keyChars;
    /**
     * Declared before the static block so it is set before that block's xorMix calls run.
     */
    static int seedKey = 0x8ef39729 ^ 0x9a16de8c;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        // Decode the key characters with a repeating 7-byte XOR pattern
        for (int i = xorMix(1491507031, 1275322098); length > i; i++) {
            char c = chars[i];
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 6;
                    break;
                case 2:
                    mask = 115;
                    break;
                case 3:
                    mask = 16;
                    break;
                case 4:
                    mask = 87;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 38;
                    break;
            }
            chars[i] = (char) (c ^ mask);
        }
        // keyChars is assigned before initConstants runs and before any decryptString call can
        // read it.
        keyChars = new String(chars).intern().toCharArray();
        initConstants();
    }

    /**
     * Each branch returns the low bit of a fixed xorMix result, so the answer depends only on
     * whether the two ints differ.
     */
    private static boolean notEqualFlag(int first, int second) {
        if (first != second) {
            return (xorMix(1382981169, 1183569813) & 1) != 0;
        }
        return (xorMix(-1678385031, -1894733348) & 1) != 0;
    }

    private String readSource(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in chunks of constants[5] bytes, writing each chunk at offset constants[6], until
        // the read count compared with constants[7] ends the loop. The bytes are decoded as UTF-8
        // only once all are collected, so a multi-byte character split across chunks stays intact.
        byte[] buffer = new byte[constants[5]];
        while (true) {
            int read = stream.read(buffer, constants[6], buffer.length);
            if (!notEqualFlag(read, constants[7])) {
                break;
            }
            output.write(buffer, constants[6], read);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Same shape as notEqualFlag, keyed on whether the GL status is zero.
     */
    private static boolean isErrorStatus(int status) {
        if (status == 0) {
            return (xorMix(-109264135, -308704419) & 1) != 0;
        }
        return (xorMix(111165335, 306542130) & 1) != 0;
    }

    public ShaderProgram(String vertexPath, String fragmentPath) {
        try {
            GL20.glAttachShader(programId, compileShader(ShaderProgram.class.getResourceAsStream(vertexPath), GL20.GL_VERTEX_SHADER));
            GL20.glAttachShader(programId, compileShader(ShaderProgram.class.getResourceAsStream(fragmentPath), GL20.GL_FRAGMENT_SHADER));
        } catch (IOException e) {
            // A read failure is only printed, so linking still runs with whatever shaders were
            // attached.
            e.printStackTrace();
        }
        GL20.glLinkProgram(programId);
        if (isErrorStatus(GL20.glGetProgrami(programId, GL20.GL_LINK_STATUS))) {
            System.err.println(GL20.glGetProgramInfoLog(programId, GL20.glGetProgrami(programId, GL20.GL_INFO_LOG_LENGTH)));
            throw new IllegalStateException(decryptString(-672946475, -1144100107, "", 590507179, 985828072));
        }
        // Leaves the new program bound, so callers need bind only after another program has been
        // made current.
        GL20.glUseProgram(programId);
    }

    protected void bind() {
        GL20.glUseProgram(programId);
    }

    private int compileShader(InputStream stream, int type) throws IOException {
        int shader = GL20.glCreateShader(type);
        // try-with-resources closes the resource stream once its text is handed to GL, even if
        // reading throws.
        try (stream) {
            GL20.glShaderSource(shader, readSource(stream));
        }
        GL20.glCompileShader(shader);
        if (isErrorStatus(GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS))) {
            System.err.println(GL20.glGetShaderInfoLog(shader, GL20.glGetShaderi(shader, GL20.GL_INFO_LOG_LENGTH)));
            throw new IllegalStateException(decryptString(1090287319, 1605720876, "", -702112614, 724699931));
        }
        return shader;
    }

    /**
     * Fills an eight-slot table, two of whose slots are chosen through xorMix results rather than
     * literal indices.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[xorMix(-790599928, -1006293331)] = ~0x3006 & 0xbb37;
        constants[xorMix(-1419057238, -1081102834)] = -(~0x4873 & 0x6c77) & (~0x40c8 & 0xeffb);
        constants[2] = -(0x78 ^ 0x11) & (~0x3011 & 0xbbfb);
        constants[3] = ~0x4458 & 0xcfdc;
        constants[4] = -(~0x3302 & 0x375b) & (~0x7026 & 0xffff);
        constants[5] = -(~0x250 & 0x5a77) & (~0x459 & 0x5e7f);
        constants[6] = 0; // offset into the read buffer
        constants[7] = -1; // end of stream
    }

    private static String decryptString(int key1, int key2, String encoded, int key3, int key4) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = xorMix(995543907, 800293574);
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int i = xorMix(1597611106, 1272763847); i < length; i++) {
            // Since + binds tighter than ^, key3 + keyIndex is summed before the XOR with key1.
            // keyIndex also cycles through keyChars by remainder.
            builder.append((char) (chars[i]
                    ^ keyChars[keyIndex % keyChars.length]
                    ^ (key1 ^ key3 + keyIndex) ^ key2 ^ key4));
            keyIndex++;
        }
        return builder.toString();
    }

    /**
     * XOR is associative and commutative, so the result equals a ^ b ^ seedKey.
     */
    public static int xorMix(int a, int b) {
        return a ^ (seedKey ^ b);
    }
}
