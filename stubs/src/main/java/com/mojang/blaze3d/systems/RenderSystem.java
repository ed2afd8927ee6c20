// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem: GL calls only on the thread that owns the GL context.
package com.mojang.blaze3d.systems;

import org.lwjgl.opengl.GL11;

public class RenderSystem {
    private static Thread renderThread;

    public static void initRenderer(int debugVerbosity, boolean debugSync) {
        renderThread = Thread.currentThread();
    }

    public static boolean isOnRenderThread() {
        return Thread.currentThread() == renderThread;
    }

    public static void translatef(float x, float y, float z) {
        if (isOnRenderThread()) GL11.glTranslatef(x, y, z);
    }
}
