// Stand-in for Minecraft's item.SnowballItem.
package net.minecraft;

public class class_1823 extends class_1792 {
    public class_1823(class_1792.class_1793 settings) {
        super(settings);
    }
}
