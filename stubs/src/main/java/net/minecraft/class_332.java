// Stand-in for Minecraft's client.gui.DrawableHelper: plain GL11 quads, textures not drawn.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.opengl.GL11;

public class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        if (!RenderSystem.isOnRenderThread()) return;
        double ox = matrices == null ? 0 : matrices.x, oy = matrices == null ? 0 : matrices.y;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(ox + x1, oy + y2);
        GL11.glVertex2d(ox + x2, oy + y2);
        GL11.glVertex2d(ox + x2, oy + y1);
        GL11.glVertex2d(ox + x1, oy + y1);
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void method_25300(class_4587 matrices, class_327 textRenderer, String text, int centerX, int y, int color) {
        textRenderer.method_1729(matrices, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }
}
