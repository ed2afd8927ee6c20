// Stand-in for Minecraft's enchantment.Enchantment.
package net.minecraft;

public class class_1887 {
    public int method_8181(int level, class_1282 source) {
        return 0;
    }
}
