package meme.optifine;

import java.nio.ByteBuffer;

/**
 * A glyph atlas waiting for upload: texture id, width, height and RGBA pixels.
 */
public final class PixelBuffer {
    private final int textureId;
    private final int width;
    private final int height;
    private final ByteBuffer buffer;

    public PixelBuffer(int textureId, int width, int height, ByteBuffer buffer) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.buffer = buffer;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
