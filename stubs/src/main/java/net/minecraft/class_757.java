// Stand-in for Minecraft's client.render.GameRenderer: places the camera for the perspective, sets a perspective projection,
// clears to the sky's colour and draws each entity as a flat outline facing the camera (in place of its model); no other world drawing.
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
        class_5498 perspective = field_4015.field_1690.method_31044();
        field_18765.method_19321(field_4015.field_1687, entity, !perspective.method_31034(), perspective.method_31035(), tickDelta);
        if (RenderSystem.isOnRenderThread()) {
            projection();
            world(tickDelta);
        }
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

    // The world pass; it leaves texturing and blending off, as Minecraft leaves them for the world-render hook.
    private void world(float tickDelta) {
        float[] sky = sky(tickDelta);
        GL11.glClearColor(sky[0], sky[1], sky[2], 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPushMatrix();
        GL11.glRotatef(field_18765.method_19329(), 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(field_18765.method_19330() + 180.0F, 0.0F, 1.0F, 0.0F);
        class_243 camera = field_18765.method_19326();
        class_1158 q = field_18765.method_23767();
        double[] right = rotate(q, 1.0D, 0.0D, 0.0D), up = rotate(q, 0.0D, 1.0D, 0.0D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        for (class_1297 e : field_4015.field_1687.method_18112()) {
            if (e == field_18765.method_19331() && !field_18765.method_19333()) continue;
            double w = e.method_17681() / 2.0D, h = e.method_17682() / 2.0D;
            double x = e.field_6014 + (e.method_23317() - e.field_6014) * tickDelta - camera.field_1352;
            double y = e.field_6036 + (e.method_23318() - e.field_6036) * tickDelta + h - camera.field_1351;
            double z = e.field_5969 + (e.method_23321() - e.field_5969) * tickDelta - camera.field_1350;
            GL11.glBegin(GL11.GL_LINE_LOOP);
            for (int i = 0; i < 4; ++i) {
                double a = i == 1 || i == 2 ? w : -w, b = i >= 2 ? h : -h;
                GL11.glVertex3d(x + right[0] * a + up[0] * b, y + right[1] * a + up[1] * b, z + right[2] * a + up[2] * b);
            }
            GL11.glEnd();
        }
        GL11.glPopMatrix();
    }

    // The clear colour: the water's under water, else the sky's by the sun's angle, the moon's phase lighting the night, rain dimming it.
    private float[] sky(float tickDelta) {
        class_638 world = field_4015.field_1687;
        if (field_18765.method_19334().method_15772() == class_3612.field_15910) return new float[] {0.02F, 0.07F, 0.35F};
        float day = (float) Math.max(0.0D, Math.min(1.0D, Math.cos(world.method_30274(tickDelta) * Math.PI * 2.0D) * 2.0D + 0.5D));
        float moon = Math.abs(world.method_30273() - 4) / 4.0F;
        float rain = 1.0F - world.method_8430(tickDelta) * 0.5F;
        float night = (1.0F - day) * (0.02F + 0.1F * moon);
        return new float[] {(0.47F * day + night) * rain, (0.65F * day + night) * rain, (1.0F * day + night * 2.0F) * rain};
    }

    private static double[] rotate(class_1158 q, double x, double y, double z) {
        double qx = q.method_4921(), qy = q.method_4922(), qz = q.method_4923(), qw = q.method_4924();
        double tx = 2.0D * (qy * z - qz * y), ty = 2.0D * (qz * x - qx * z), tz = 2.0D * (qx * y - qy * x);
        return new double[] {x + qw * tx + qy * tz - qz * ty, y + qw * ty + qz * tx - qx * tz, z + qw * tz + qx * ty - qy * tx};
    }

    public class_4184 method_19418() {
        return field_18765;
    }
}
