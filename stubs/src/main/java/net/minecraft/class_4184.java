// Stand-in for Minecraft's client.render.Camera: follows the focused entity's eyes.
package net.minecraft;

public class class_4184 {
    private boolean field_18709;
    private class_1922 field_18710;
    private class_1297 field_18711;
    private class_243 field_18712 = class_243.field_1353;
    private final class_1160 field_18714 = new class_1160(0.0F, 0.0F, 1.0F);
    private final class_1160 field_18715 = new class_1160(0.0F, 1.0F, 0.0F);
    private final class_1160 field_18716 = new class_1160(1.0F, 0.0F, 0.0F);
    private float field_18717;
    private float field_18718;
    private class_1158 field_21518 = new class_1158(0.0F, 0.0F, 0.0F, 1.0F);
    private boolean field_18719;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.field_18709 = true;
        this.field_18710 = area;
        this.field_18711 = focusedEntity;
        this.field_18719 = thirdPerson;
        method_19325(focusedEntity.field_6031, focusedEntity.field_5965);
        class_243 eyes = focusedEntity.method_5836(tickDelta);
        method_19327(eyes.field_1352, eyes.field_1351, eyes.field_1350);
        if (thirdPerson) {
            if (inverseView) method_19325(field_18718 + 180.0F, -field_18717);
            method_19324(-method_19318(4.0D), 0.0D, 0.0D);
        }
    }

    protected void method_19325(float yaw, float pitch) {
        this.field_18717 = pitch;
        this.field_18718 = yaw;
        double y = Math.toRadians(-yaw), p = Math.toRadians(pitch);
        field_18714.method_4949((float) (Math.sin(y) * Math.cos(p)), (float) -Math.sin(p), (float) (Math.cos(y) * Math.cos(p)));
        // the same turn as a quaternion: about the vertical axis by -yaw, then about the sideways axis by pitch
        float sy = (float) Math.sin(y / 2), cy = (float) Math.cos(y / 2), sp = (float) Math.sin(p / 2), cp = (float) Math.cos(p / 2);
        this.field_21518 = new class_1158(cy * sp, sy * cp, -sy * sp, cy * cp);
    }

    protected void method_19324(double x, double y, double z) {
        method_19327(field_18712.field_1352 + field_18714.method_4943() * x, field_18712.field_1351 + field_18714.method_4945() * x, field_18712.field_1350 + field_18714.method_4947() * x);
    }

    protected void method_19327(double x, double y, double z) {
        this.field_18712 = new class_243(x, y, z);
    }

    private double method_19318(double desiredCameraDistance) {
        return desiredCameraDistance;
    }

    public class_243 method_19326() { return field_18712; }
    public float method_19329() { return field_18717; }
    public float method_19330() { return field_18718; }
    public class_1158 method_23767() { return field_21518; }
    public boolean method_19333() { return field_18719; }
    public boolean method_19332() { return field_18709; }
    public class_1297 method_19331() { return field_18711; }
    public class_2338 method_19328() { return new class_2338(field_18712.field_1352, field_18712.field_1351, field_18712.field_1350); }

    public class_3610 method_19334() {
        return field_18709 ? field_18710.method_8316(method_19328()) : class_3612.field_15906.method_15785();
    }
}
