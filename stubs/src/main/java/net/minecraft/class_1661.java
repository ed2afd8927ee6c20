// Stand-in for Minecraft's entity.player.PlayerInventory (slots 0-35 main, 36-39 armor, 40 offhand).
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < method_5439() ? super.method_5438(slot) : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < method_5439()) super.method_5447(slot, stack);
    }

    public class_1799 method_7391() {
        return method_5438(field_7545);
    }

    public void method_7377(class_1661 other) {
        for (int i = 0; i < method_5439(); ++i) method_5447(i, other.method_5438(i));
        this.field_7545 = other.field_7545;
    }
}
