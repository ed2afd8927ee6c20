// Stand-in for Minecraft's inventory.SimpleInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    private final class_1799[] field_5828;

    public class_1277(int size) {
        this.field_5828 = new class_1799[size];
        Arrays.fill(field_5828, class_1799.field_8037);
    }

    public int method_5439() { return field_5828.length; }
    public class_1799 method_5438(int slot) { return field_5828[slot]; }
    public void method_5447(int slot, class_1799 stack) { field_5828[slot] = stack; }
}
