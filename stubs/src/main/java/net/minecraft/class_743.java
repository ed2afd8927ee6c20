// Stand-in for Minecraft's client.input.KeyboardInput.
package net.minecraft;

public class class_743 extends class_744 {
    private final class_315 field_3902;

    public class_743(class_315 settings) {
        this.field_3902 = settings;
    }

    public void method_3129(boolean slowDown) {
        this.field_3910 = field_3902.field_1894.method_1434();
        this.field_3909 = field_3902.field_1881.method_1434();
        this.field_3908 = field_3902.field_1913.method_1434();
        this.field_3906 = field_3902.field_1849.method_1434();
        this.field_3905 = field_3910 == field_3909 ? 0.0F : field_3910 ? 1.0F : -1.0F;
        this.field_3907 = field_3908 == field_3906 ? 0.0F : field_3908 ? 1.0F : -1.0F;
        this.field_3904 = field_3902.field_1903.method_1434();
        this.field_3903 = field_3902.field_1832.method_1434();
        if (slowDown) {
            this.field_3907 *= 0.3F;
            this.field_3905 *= 0.3F;
        }
    }
}
