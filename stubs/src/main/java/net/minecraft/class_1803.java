// Stand-in for Minecraft's item.LingeringPotionItem.
package net.minecraft;

public class class_1803 extends class_1812 {
    public class_1803(class_1792.class_1793 settings) {
        super(settings);
    }
}
