// Stand-in for Minecraft's entity.LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> field_6280 = new HashMap<>();
    public float field_6241;
    public float field_6250;
    public float field_6212;
    public float field_6283;
    private float health = 20.0F;
    private class_1799 mainHand = class_1799.field_8037;
    protected int field_6222;

    protected class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public float method_6063() { return 20.0F; }
    public boolean method_29504() { return health <= 0.0F; }
    public int method_6014() { return field_6222; }
    public boolean method_6115() { return field_6222 > 0; }
    public void method_6019(class_1268 hand) { this.field_6222 = 32; }
    public void method_6021() { this.field_6222 = 0; }

    public void method_5773() {
        super.method_5773();
        if (field_6222 > 0) --field_6222;
    }

    // The movement step: the input becomes velocity and moves the entity along the ground (the plain world has no gravity,
    // so the height stays), then it stops; entities overlapping it are pushed apart from it.
    public void method_6007() {
        method_6091(new class_243(field_6212, 0.0D, field_6250));
        for (class_1297 other : field_6002.method_8333(this, method_5829(), e -> true)) other.method_5697(this);
    }

    public void method_6091(class_243 movementInput) {
        method_5724(0.2F, movementInput);
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318(), method_23321() + v.field_1350);
        method_18799(class_243.field_1353);
    }

    public void method_6043() {
        method_18799(method_18798().method_1031(0.0D, 0.42D, 0.0D));
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public boolean method_6059(class_1291 effect) {
        return field_6280.containsKey(effect);
    }

    public Map<class_1291, class_1293> method_6088() {
        return field_6280;
    }

    public void method_6104(class_1268 hand) {
    }
}
