// Stand-in for Minecraft's item.Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8135 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8251 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8255 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8301 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8371 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8802 = new class_1792(new class_1792.class_1793());
}
