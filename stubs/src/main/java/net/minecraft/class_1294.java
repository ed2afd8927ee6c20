// Stand-in for Minecraft's entity.effect.StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = new class_1291();
    public static final class_1291 field_5910 = new class_1291();
    public static final class_1291 field_5915 = new class_1291();
    public static final class_1291 field_5918 = new class_1291();
}
