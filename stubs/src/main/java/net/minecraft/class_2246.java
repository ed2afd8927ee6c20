// Stand-in for Minecraft's block.Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = class_2378.field_11146.register("air", new class_2248());
    public static final class_2248 field_10340 = class_2378.field_11146.register("stone", new class_2248());
}
