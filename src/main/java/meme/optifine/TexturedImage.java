/*
 * Exposes a class_1140 instance to callers through one accessor method.
 */
package meme.optifine;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import fun.braririo.Client;

import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

public class TexturedImage {
    int textureId;
    private static int[] glConstants;
    BufferedImage image;

    public int getTextureId() {
        return textureId;
    }

    public BufferedImage getImage() {
        return image;
    }

    /**
     * Client.class.getResourceAsStream resolves a path without a leading slash relative to
     * Client's package.
     */
    public TexturedImage(String resourcePath) {
        // Clearing image first means a failed read leaves null here, and the catch path uploads
        // that value.
        image = null;

        try (InputStream stream = Client.class
                    .getResourceAsStream(resourcePath)) {
            if (isNullOrFlagged(stream)) {
                throw new RuntimeException(resourcePath + "");
            }

            // ImageIO.read returns null when no registered reader recognizes the format, and that
            // null still reaches the upload.
            image = ImageIO.read(stream);
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure, including the one thrown for a flagged stream, lands
            // here; an upload still runs and assigns textureId before returning.
            textureId = TextureUploader.uploadTexture(image);
            return;
        }

        decryptString(280593561, 988166616, "", 1672201373, 241138076).length();
        if (-1
                >= decryptString(1001106587, -839168298, "", -1853843896, -1867765642).length()) {
            throw null;
        }

        textureId = TextureUploader.uploadTexture(image);
    }

    /**
     * Texture corner (0,0) maps to (x1,y1) and (1,1) to (x2,y2), so passing x2 smaller than x1
     * mirrors the image horizontally.
     */
    public static void drawTexturedQuad(double x1, double y1, double x2, double y2, int textureId) {
        if (textureId == 0) {
            return; // a missing image is blank
        }
        GL11.glEnable(glConstants[0]);
        GL11.glEnable(glConstants[1]);
        // Paired with method_22076 after glEnd.
        class_4493.method_22078();
        GL11.glDisable(glConstants[2]);
        GL11.glBindTexture(glConstants[mixKey(-209768305, 2065656069)], textureId);
        GL11.glBegin(glConstants[3]);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex2d(x1, y1);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex2d(x1, y2);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex2d(x2, y2);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex2d(x2, y1);
        GL11.glEnd();
        // The index comes from mixKey, so which enabled state is turned off depends on its result.
        GL11.glDisable(glConstants[mixKey(1715050860, -296107802)]);
        class_4493.method_22076();
        GL11.glEnable(glConstants[2]);
    }

    public void drawTexturedRect(double x1, double y1, double x2, double y2) {
        drawTexturedQuad(x1, y1, x2, y2, textureId);
    }

    /**
     * Two slots are indexed through mixKey; those results must fall in 0 to 3 or the store throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void initGlConstants() {
        glConstants = new int[4];
        glConstants[mixKey(1338974237, -944801386)] = -(~0x31c0 & 0x35de) & (~0x4000 & 0x4fff);
        glConstants[mixKey(1674511210, -340829472)] = (~0x621c & 0x6ffd);
        glConstants[2] = -(~0xc & 0x308f) & (~0x4 & 0x3bf7);
        glConstants[3] = 0x20 ^ 0x27;
    }

    /**
     * The result depends only on whether object is null, taking the low bit of one of two mixKey
     * values.
     */
    private static boolean isNullOrFlagged(Object object) {
        return object == null ? (mixKey(-1930201755, 76754159) & 1) != 0 : (mixKey(-575947116, 1439426335) & 1) != 0;
    }

    private static String decryptString(int key1, int key2, String origin, int key3, int key4) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = mixKey(-1460697312, 546299563);
        char[] chars = origin.toCharArray();

        for (int i = mixKey(1349165600, -670368853); i < chars.length; ++i) {
            // Addition binds tighter than XOR, so key3 + keyIndex is summed before being XORed
            // with key1.
            builder.append((char) (chars[i] ^ TexturedImage.keyChars[keyIndex % TexturedImage.keyChars.length]
                    ^ (key1 ^ key3 + keyIndex) ^ key2 ^ key4));
            keyIndex++;
        }

        return builder.toString();
    }

    /**
     * XOR undoes itself, so mixKey(mixKey(a, k), k) returns a.
     */
    public static int mixKey(int origin, int keyCode) {
        return origin ^ (keyMask ^ keyCode);
    }

    /**
     * Static initializers run in textual order, so this is set before the static block's mixKey
     * calls.
     */
    static int keyMask = 0x4f09cfba ^ 0xc7699631;
    static char[] keyChars;


    static {
        char[] source = "".toCharArray();
        int length = source.length;
        char[] copy = source;
        int start = mixKey(1962024818, -57522439);
        char[] chars = copy;

        for (int i = start; (length = length) > i; ++i) {
            char current = chars[i];
            byte key;
            // The key repeats every seven positions, so characters 0 and 7 share one.
            switch (i % 7) {
                case 0:
                    key = 55;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 79;
                    break;
                case 4:
                    key = 95;
                    break;
                case 5:
                    key = 109;
                    break;
                default:
                    key = 50;
            }

            chars[i] = (char) (current ^ key);
        }

        String decoded = (new String(chars)).intern();
        keyChars = decoded.toCharArray();
        // Runs last, after keyMask and keyChars are ready.
        initGlConstants();
    }
}
