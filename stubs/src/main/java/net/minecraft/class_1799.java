// Stand-in for Minecraft's item.ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 field_8038;
    private int field_8031;
    class_1842 potion;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? class_1802.field_8162 : item.method_8389();
        this.field_8031 = count;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : field_8038;
    }

    public int method_7947() {
        return method_7960() ? 0 : field_8031;
    }

    public void method_7939(int count) {
        this.field_8031 = count;
    }

    public class_2561 method_7964() {
        return method_7909().method_7848();
    }
}
