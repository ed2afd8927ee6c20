// Stand-in for Minecraft's entity.Entity: position, rotation, velocity and flags; water and pushing apart, no other physics.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_1275, class_2165 {
    private static final AtomicInteger field_5978 = new AtomicInteger();
    public class_1937 field_6002;
    private int field_5986 = field_5978.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    public boolean field_5988;
    public double field_6014, field_6036, field_5969;
    public double field_6038, field_5971, field_5989;
    public float field_6031, field_5965, field_5982, field_6004;
    public boolean field_5976;
    public boolean field_5960;
    protected boolean field_5957;
    protected boolean field_5952;
    protected class_243 field_17046 = class_243.field_1353;
    private class_243 field_22467 = class_243.field_1353;
    private class_243 field_18276 = class_243.field_1353;
    private class_238 field_6005 = new class_238(0, 0, 0, 0, 0, 0);
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    private boolean sneaking, sprinting, invisible, customNameVisible;

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public void method_5773() {
        this.field_6014 = this.field_6038 = method_23317();
        this.field_6036 = this.field_5971 = method_23318();
        this.field_5969 = this.field_5989 = method_23321();
        this.field_5982 = this.field_6031;
        this.field_6004 = this.field_5965;
        ++this.field_6012;
        this.field_5957 = method_5692(class_3486.field_15517, 0.014D);
    }

    // Pushes this entity and the given one apart along the line between them.
    public void method_5697(class_1297 entity) {
        double dx = entity.method_23317() - method_23317(), dz = entity.method_23321() - method_23321();
        double d = Math.sqrt(dx * dx + dz * dz);
        if (d < 0.01D) return;
        dx *= 0.05D / d;
        dz *= 0.05D / d;
        method_18799(method_18798().method_1031(-dx, 0.0D, -dz));
        entity.method_18799(entity.method_18798().method_1031(dx, 0.0D, dz));
    }

    public void method_5724(float speed, class_243 movementInput) {
        method_18799(method_18798().method_1019(method_18795(movementInput, speed, field_6031)));
    }

    protected static class_243 method_18795(class_243 movementInput, float speed, float yaw) {
        double d = movementInput.method_1027();
        if (d < 1.0E-7D) return class_243.field_1353;
        class_243 v = (d > 1.0D ? movementInput.method_1029() : movementInput).method_1021(speed);
        float s = class_3532.method_15374(yaw * 0.017453292F), c = class_3532.method_15362(yaw * 0.017453292F);
        return new class_243(v.field_1352 * c - v.field_1350 * s, v.field_1351, v.field_1350 * c + v.field_1352 * s);
    }

    // Touching the fluid where the world has water at the entity's feet (water is the plain world's only fluid); it pushes the entity.
    public boolean method_5692(class_3494<class_3611> tag, double speed) {
        if (field_6002.method_8316(method_24515()).method_15772() != class_3612.field_15910) return false;
        this.method_18799(this.method_18798().method_1031(0.0D, 0.014D * speed, 0.0D));
        return true;
    }

    public class_238 method_5829() {
        return this.field_6005;
    }

    public void method_23327(double x, double y, double z) {
        this.field_22467 = new class_243(x, y, z);
        float w = method_17681() / 2.0F;
        this.field_6005 = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_30634(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.field_6014 = this.field_6038 = x;
        this.field_6036 = this.field_5971 = y;
        this.field_5969 = this.field_5989 = z;
        this.field_6031 = this.field_5982 = yaw;
        this.field_5965 = this.field_6004 = pitch;
        method_23327(x, y, z);
    }

    public void method_5719(class_1297 entity) {
        method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.field_6031, entity.field_5965);
    }

    public class_243 method_19538() { return field_22467; }
    public double method_23317() { return field_22467.field_1352; }
    public double method_23318() { return field_22467.field_1351; }
    public double method_23321() { return field_22467.field_1350; }
    public class_243 method_18798() { return field_18276; }
    public void method_18799(class_243 velocity) { this.field_18276 = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public boolean method_24828() { return field_5952; }
    public void method_24830(boolean onGround) { this.field_5952 = onGround; }
    public class_2338 method_24515() { return new class_2338(method_23317(), method_23318(), method_23321()); }
    public int method_5628() { return field_5986; }
    public void method_5838(int id) { this.field_5986 = id; }
    public UUID method_5667() { return field_6021; }
    public float method_17681() { return 0.6F; }
    public float method_17682() { return 1.8F; }
    public float method_5751() { return 1.62F; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }
    public boolean method_5722(class_1297 other) { return false; }
    public boolean method_5816() { return field_5957; }
    public boolean method_5869() { return field_5957; }
    public class_2945 method_5841() { return field_6011; }
    public class_2561 method_5477() { return new class_2585(getClass().getSimpleName()); }
    public String method_5820() { return method_5477().getString(); }

    public float method_5739(class_1297 entity) {
        return (float) field_22467.method_1022(entity.method_19538());
    }

    public class_243 method_5836(float tickDelta) {
        double x = field_6014 + (method_23317() - field_6014) * tickDelta;
        double y = field_6036 + (method_23318() - field_6036) * tickDelta;
        double z = field_5969 + (method_23321() - field_5969) * tickDelta;
        return new class_243(x, y + method_5751(), z);
    }
}
