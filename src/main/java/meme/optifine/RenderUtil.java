package meme.optifine;

import java.awt.Color;

import fun.braririo.Client;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_4184;

import org.lwjgl.opengl.GL11;

public final class RenderUtil {

    public static double quality = 1.0;

    private RenderUtil() {
    }

    // the screens leave face culling on (as vanilla keeps it); these shapes are drawn with either winding
    private static boolean cull;

    private static void begin() {
        cull = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
    }

    private static void end() {
        if (cull) GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
    }

    private static void color(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255F, (argb >> 8 & 255) / 255F, (argb & 255) / 255F, (argb >>> 24) / 255F);
    }

    private static int segments(double r) {
        return Math.max(2, (int) (Math.min(r, 16) * 2 * quality));
    }

    public static void drawRect(double x1, double y1, double x2, double y2) {
        boolean cullOn = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        if (cullOn) GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void drawRect(double x1, double y1, double x2, double y2, int argb) {
        color(argb);
        drawRect(x1, y1, x2, y2);
        GL11.glColor4f(1, 1, 1, 1);
    }

    public static void drawRect(double x1, double y1, double x2, double y2, Color color) {
        drawRect(x1, y1, x2, y2, color.getRGB());
    }

    private static double[] outline(double x1, double y1, double x2, double y2, double r, int n) {
        double left = Math.min(x1, x2), right = Math.max(x1, x2), top = Math.min(y1, y2), bottom = Math.max(y1, y2);
        r = Math.max(0, Math.min(r, Math.min(right - left, bottom - top) / 2));
        double[][] corners = {{right - r, bottom - r}, {left + r, bottom - r}, {left + r, top + r}, {right - r, top + r}};
        double[] points = new double[8 * (n + 1)];
        int k = 0;
        for (int c = 0; c < 4; ++c) {
            for (int i = 0; i <= n; ++i) {
                double t = Math.toRadians(90.0 * c + 90.0 * i / n);
                points[k++] = corners[c][0] + Math.cos(t) * r;
                points[k++] = corners[c][1] + Math.sin(t) * r;
            }
        }
        return points;
    }

    private static void roundedShape(double x1, double y1, double x2, double y2, double r, Color a, Color b, double angle) {
        double[] p = outline(x1, y1, x2, y2, r, segments(r));
        double dx = Math.cos(Math.toRadians(angle)), dy = Math.sin(Math.toRadians(angle));
        double half = (Math.abs(dx) * Math.abs(x2 - x1) + Math.abs(dy) * Math.abs(y2 - y1)) / 2;
        double cx = (x1 + x2) / 2, cy = (y1 + y2) / 2;
        GL11.glBegin(GL11.GL_POLYGON);
        for (int i = 0; i < p.length; i += 2) {
            if (b != null) {
                color(mix(a, b, half == 0 ? 0.5 : Math.max(0, Math.min(1, ((p[i] - cx) * dx + (p[i + 1] - cy) * dy) / (2 * half) + 0.5))));
            }
            GL11.glVertex2d(p[i], p[i + 1]);
        }
        GL11.glEnd();
    }

    private static int mix(Color a, Color b, double f) {
        return new Color((int) (a.getRed() + (b.getRed() - a.getRed()) * f), (int) (a.getGreen() + (b.getGreen() - a.getGreen()) * f),
                (int) (a.getBlue() + (b.getBlue() - a.getBlue()) * f), (int) (a.getAlpha() + (b.getAlpha() - a.getAlpha()) * f)).getRGB();
    }

    public static void drawRoundedRect(double x1, double y1, double x2, double y2, double r, int argb) {
        begin();
        color(argb);
        roundedShape(x1, y1, x2, y2, r, null, null, 0);
        end();
    }

    public static void drawGlowRoundedRect(double x1, double y1, double x2, double y2, double r, int argb, double offX, double offY, double glow, int glowArgb) {
        begin();
        int n = segments(r + glow);
        double[] in = outline(x1 + offX, y1 + offY, x2 + offX, y2 + offY, r, n);
        double[] out = outline(x1 + offX - glow, y1 + offY - glow, x2 + offX + glow, y2 + offY + glow, r + glow, n);
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        for (int i = 0; i <= in.length; i += 2) {
            int j = i % in.length;
            color(glowArgb);
            GL11.glVertex2d(in[j], in[j + 1]);
            color(glowArgb & 0xFFFFFF);
            GL11.glVertex2d(out[j], out[j + 1]);
        }
        GL11.glEnd();
        color(argb);
        roundedShape(x1, y1, x2, y2, r, null, null, 0);
        end();
    }

    public static void drawGradientRoundedRect(double x1, double y1, double x2, double y2, double r, double angle, Color from, Color to) {
        begin();
        roundedShape(x1, y1, x2, y2, r, from, to, angle);
        end();
    }

    public static void drawGradientRect(double x1, double y1, double x2, double y2, Color top, Color bottom) {
        drawGradientRect(x1, y1, x2, y2, top, top, bottom, bottom);
    }

    public static void drawGradientRect(double x1, double y1, double x2, double y2, Color topRight, Color topLeft, Color bottomLeft, Color bottomRight) {
        begin();
        GL11.glBegin(GL11.GL_QUADS);
        color(topRight.getRGB());
        GL11.glVertex2d(x2, y1);
        color(topLeft.getRGB());
        GL11.glVertex2d(x1, y1);
        color(bottomLeft.getRGB());
        GL11.glVertex2d(x1, y2);
        color(bottomRight.getRGB());
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        end();
    }

    public static void drawCircle(double cx, double cy, double r, Color color) {
        begin();
        color(color.getRGB());
        int n = segments(r) * 4;
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(cx, cy);
        for (int i = 0; i <= n; ++i) {
            double t = Math.PI * 2 * i / n;
            GL11.glVertex2d(cx + Math.cos(t) * r, cy + Math.sin(t) * r);
        }
        GL11.glEnd();
        end();
    }

    public static void drawArc(double cx, double cy, double r, Color color, double thickness, double length, double progress) {
        begin();
        color(color.getRGB());
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth((float) Math.max(1, thickness * 2));
        double start = progress * Math.PI * 4;
        double span = Math.PI * 2 * Math.max(0.05, Math.min(1, length * Math.sin(progress * Math.PI) + 0.05));
        int n = 24;
        GL11.glBegin(GL11.GL_LINE_STRIP);
        for (int i = 0; i <= n; ++i) {
            double t = start + span * i / n;
            GL11.glVertex2d(cx + Math.cos(t) * r, cy + Math.sin(t) * r);
        }
        GL11.glEnd();
        GL11.glLineWidth(1);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        end();
    }

    public static void setLineWidth(float width) {
        GL11.glLineWidth((float) (width * Math.max(1, Client.mc.method_22683().method_4495() / 2)));
    }

    private static class_4184 camera() {
        return Client.mc.field_1773.method_19418();
    }

    public static class_243 getCameraPos() {
        return camera().method_19326();
    }

    public static class_2338 getCameraBlockPos() {
        return camera().method_19328();
    }

    public static void setupRender() {
        GL11.glRotated(camera().method_19329(), 1, 0, 0);
        GL11.glRotated(camera().method_19330() + 180, 0, 1, 0);
    }

    public static void applyCameraTransform() {
        setupRender();
        class_243 pos = getCameraPos();
        GL11.glTranslated(-pos.field_1352, -pos.field_1351, -pos.field_1350);
    }

    public static void endRender() {
        GL11.glLineWidth(1);
        GL11.glColor4f(1, 1, 1, 1);
    }

    public static void drawBox() {
        drawBox(new class_238(0, 0, 0, 1, 1, 1));
    }

    public static void drawBox(class_238 box) {
        double[] x = {box.field_1323, box.field_1320}, y = {box.field_1322, box.field_1325}, z = {box.field_1321, box.field_1324};
        GL11.glBegin(GL11.GL_QUADS);
        for (int axis = 0; axis < 3; ++axis) {
            for (int side = 0; side < 2; ++side) {
                for (int v = 0; v < 4; ++v) {
                    int u = (axis + side) % 2 == 0 ? 3 - v : v, a = u == 1 || u == 2 ? 1 : 0, b = u >= 2 ? 1 : 0;
                    if (axis == 0) GL11.glVertex3d(x[side], y[a], z[b]);
                    else if (axis == 1) GL11.glVertex3d(x[a], y[side], z[b]);
                    else GL11.glVertex3d(x[a], y[b], z[side]);
                }
            }
        }
        GL11.glEnd();
    }

    public static void drawBreakBox(float progress) {
        ColorTheme.applyColor(0.4F);
        drawBreakBoxShape(progress);
    }

    public static void drawBreakBox(Color color, float progress) {
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 0.4F);
        drawBreakBoxShape(progress);
    }

    private static void drawBreakBoxShape(float progress) {
        double h = Math.max(0, Math.min(1, progress)) / 2;
        drawBox(new class_238(0.5 - h, 0.5 - h, 0.5 - h, 0.5 + h, 0.5 + h, 0.5 + h));
    }
}
