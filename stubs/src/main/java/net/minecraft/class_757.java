// Stand-in for Minecraft's client.render.GameRenderer: sets a perspective projection; no world drawing.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.opengl.GL11;

public class class_757 {
    private final class_310 field_4015;
    private final class_4184 field_18765 = new class_4184();

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public void method_3188(float tickDelta, long limitTime, class_4587 matrices) {
        class_3695 profiler = field_4015.method_16011();
        profiler.method_15396("camera");
        class_1297 entity = field_4015.method_1560() == null ? field_4015.field_1724 : field_4015.method_1560();
        field_18765.method_19321(field_4015.field_1687, entity, false, false, tickDelta);
        if (RenderSystem.isOnRenderThread()) projection();
        profiler.method_15405("hand");
        profiler.method_15407();
    }

    private void projection() {
        class_1041 window = field_4015.method_22683();
        double aspect = (double) window.method_4489() / Math.max(1, window.method_4506());
        double near = 0.05, top = near * Math.tan(Math.toRadians(35));
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glFrustum(-top * aspect, top * aspect, -top, top, near, 1024);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }

    public class_4184 method_19418() {
        return field_18765;
    }
}
