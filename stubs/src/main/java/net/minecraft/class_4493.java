// Stand-in for Minecraft's com.mojang.blaze3d.platform.GlStateManager.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.opengl.GL11;

public class class_4493 {
    public static void method_22076() {
        if (RenderSystem.isOnRenderThread()) GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void method_22078() {
        if (RenderSystem.isOnRenderThread()) GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void method_22081(int texture) {
        if (RenderSystem.isOnRenderThread()) GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }
}
