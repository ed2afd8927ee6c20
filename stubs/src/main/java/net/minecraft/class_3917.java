// Stand-in for Minecraft's screen.ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1703> field_18665 = new class_3917<>();
    public static final class_3917<class_1703> field_18667 = new class_3917<>();
    public static final class_3917<class_1733> field_17341 = new class_3917<>();
}
