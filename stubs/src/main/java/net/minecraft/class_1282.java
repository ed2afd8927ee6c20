// Stand-in for Minecraft's entity.damage.DamageSource.
package net.minecraft;

public class class_1282 {
    public final String field_5841;

    public class_1282(String name) {
        this.field_5841 = name;
    }

    public static class_1282 method_5532(class_1657 attacker) {
        return new class_1282("player");
    }
}
