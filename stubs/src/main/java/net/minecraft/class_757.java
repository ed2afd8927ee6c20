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
        method_3190(tickDelta);
        class_3695 profiler = field_4015.method_16011();
        profiler.method_15396("camera");
        class_1297 entity = field_4015.method_1560() == null ? field_4015.field_1724 : field_4015.method_1560();
        field_18765.method_19321(field_4015.field_1687, entity, false, false, tickDelta);
        if (RenderSystem.isOnRenderThread()) projection();
        profiler.method_15405("hand");
        profiler.method_15407();
    }

    // Picks the crosshair target: the block the look ray meets within the reach distance, or a nearer entity
    // whose box the ray crosses, within 3 blocks unless the reach is extended.
    public void method_3190(float tickDelta) {
        class_1297 viewer = field_4015.method_1560();
        class_636 manager = field_4015.field_1761;
        if (viewer == null || field_4015.field_1687 == null || manager == null) return;
        double reach = manager.method_2904(), entityReach = manager.method_2926() ? reach : Math.min(reach, 3.0D);
        float yaw = viewer.field_6031 * 0.017453292F, pitch = viewer.field_5965 * 0.017453292F;
        class_243 eye = viewer.method_5836(tickDelta);
        class_243 look = new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        class_239 target = field_4015.field_1687.method_17742(new class_3959(eye, eye.method_1019(look.method_1021(reach)), class_3959.class_3960.field_23142, class_3959.class_242.field_1348, viewer));
        double nearest = target.method_17783() == class_239.class_240.field_1333 ? entityReach : Math.min(entityReach, eye.method_1022(target.method_17784()));
        field_4015.field_1692 = null;
        for (class_1297 entity : field_4015.field_1687.method_18112()) {
            if (entity == viewer || entity.field_5988) continue;
            class_243 hit = entity.method_5829().method_992(eye, eye.method_1019(look.method_1021(entityReach))).orElse(null);
            if (hit != null && eye.method_1022(hit) <= nearest) {
                nearest = eye.method_1022(hit);
                target = new class_3966(entity, hit);
                field_4015.field_1692 = entity;
            }
        }
        field_4015.field_1765 = target;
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
