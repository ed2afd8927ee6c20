package meme.optifine;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadPoolExecutor;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Draws text from a glyph atlas that a java.awt font is rendered into on the loader pool.
 */
public final class TextureFontRenderer {

    private static final String COLOR_CODES = "0123456789abcdef";
    private static final float SCALE = 0.25F;
    private static final int FIRST = 32, LAST = 0x45F;

    private final float[] glyphX = new float[LAST + 1], glyphY = new float[LAST + 1], glyphW = new float[LAST + 1];
    private final double spacing;
    private int textureId;
    private PixelBuffer atlas;
    private int atlasWidth, atlasHeight, lineHeight, ascent;

    public TextureFontRenderer(ThreadPoolExecutor pool, ConcurrentLinkedQueue<PixelBuffer> queue, Font font, double spacing) {
        this.spacing = spacing;
        try {
            GL.getCapabilities();
            textureId = GL11.glGenTextures();
        } catch (Throwable noContext) {
            textureId = 0;
        }
        pool.execute(() -> queue.add(build(font)));
    }

    private PixelBuffer build(Font font) {
        Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        probe.setFont(font);
        FontMetrics metrics = probe.getFontMetrics();
        probe.dispose();
        lineHeight = metrics.getHeight();
        ascent = metrics.getAscent();
        int rowWidth = 2048, x = 0, y = 0;
        for (int c = FIRST; c <= LAST; ++c) {
            if (!drawn((char) c)) {
                continue;
            }
            int w = metrics.charWidth((char) c) + 4;
            if (x + w > rowWidth) {
                x = 0;
                y += lineHeight + 2;
            }
            glyphX[c] = x;
            glyphY[c] = y;
            glyphW[c] = w - 4;
            x += w;
        }
        atlasWidth = rowWidth;
        atlasHeight = y + lineHeight + 2;
        BufferedImage image = new BufferedImage(atlasWidth, atlasHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setFont(font);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setColor(java.awt.Color.WHITE);
        for (int c = FIRST; c <= LAST; ++c) {
            if (drawn((char) c) && font.canDisplay((char) c)) {
                g.drawString(String.valueOf((char) c), glyphX[c] + 2, glyphY[c] + ascent);
            }
        }
        g.dispose();
        int[] pixels = image.getRGB(0, 0, atlasWidth, atlasHeight, null, 0, atlasWidth);
        ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length * 4);
        for (int p : pixels) {
            buffer.put((byte) 255).put((byte) 255).put((byte) 255).put((byte) (p >>> 24));
        }
        buffer.flip();
        PixelBuffer built = new PixelBuffer(textureId, atlasWidth, atlasHeight, buffer);
        if (textureId == 0) {
            atlas = built;
        }
        return built;
    }

    private static boolean drawn(char c) {
        return c >= FIRST && (c < 256 || c >= 0x400 && c <= LAST);
    }

    /** Uploads an atlas built while no GL context was current, on the first draw. */
    private boolean upload() {
        try {
            GL.getCapabilities();
        } catch (Throwable noContext) {
            return false;
        }
        textureId = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, atlas.getWidth(), atlas.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, atlas.getBuffer());
        atlas = null;
        return true;
    }

    private float advance(char c) {
        return drawn(c) ? (float) ((glyphW[c] + spacing) * SCALE) : 0;
    }

    public float getStringWidth(String text) {
        float width = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                ++i;
            } else {
                width += advance(c);
            }
        }
        return width;
    }

    public float getStringHeight(String text) {
        return lineHeight * SCALE;
    }

    public void drawString(String text, double x, double y, int color) {
        render(text, x, y, color, false);
    }

    public void drawStringWithShadow(String text, double x, double y, int color) {
        render(text, x + 0.5, y + 0.5, color, true);
        render(text, x, y, color, false);
    }

    public void drawCenteredString(String text, double x, double y, int color) {
        drawString(text, x - getStringWidth(text) / 2, y - getStringHeight(text) / 2, color);
    }

    public void drawCenteredStringWithShadow(String text, double x, double y, int color) {
        drawStringWithShadow(text, x - getStringWidth(text) / 2, y - getStringHeight(text) / 2, color);
    }

    private static void glColor(int rgb, int alpha, boolean shadow) {
        if (shadow) {
            rgb = (rgb & 0xFCFCFC) >> 2;
        }
        GL11.glColor4f((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F, alpha / 255F);
    }

    private void render(String text, double x, double y, int color, boolean shadow) {
        if (text == null || atlasWidth == 0 || textureId == 0 && !upload()) {
            return;
        }
        int alpha = color >>> 24 == 0 ? 255 : color >>> 24;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        glColor(color, alpha, shadow);
        GL11.glBegin(GL11.GL_QUADS);
        double cx = x;
        float h = lineHeight + 2;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                int code = COLOR_CODES.indexOf(Character.toLowerCase(text.charAt(++i)));
                if (code >= 0) {
                    int v = (code >> 3 & 1) * 85;
                    int rgb = ((code >> 2 & 1) * 170 + v) << 16 | ((code >> 1 & 1) * 170 + v) << 8 | (code & 1) * 170 + v;
                    glColor(code == 6 ? 0xFFAA00 : rgb, alpha, shadow);
                } else if (Character.toLowerCase(text.charAt(i)) == 'r') {
                    glColor(color, alpha, shadow);
                }
                continue;
            }
            if (!drawn(c)) {
                continue;
            }
            float u = glyphX[c] / atlasWidth, v = glyphY[c] / atlasHeight;
            float w = glyphW[c] + 4;
            float u2 = u + w / atlasWidth, v2 = v + h / atlasHeight;
            double x1 = cx - 2 * SCALE, x2 = x1 + w * SCALE, y2 = y + h * SCALE;
            GL11.glTexCoord2f(u, v);
            GL11.glVertex2d(x1, y);
            GL11.glTexCoord2f(u, v2);
            GL11.glVertex2d(x1, y2);
            GL11.glTexCoord2f(u2, v2);
            GL11.glVertex2d(x2, y2);
            GL11.glTexCoord2f(u2, v);
            GL11.glVertex2d(x2, y);
            cx += advance(c);
        }
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
    }
}
