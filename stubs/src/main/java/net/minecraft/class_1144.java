// Stand-in for Minecraft's client.sound.SoundManager.
package net.minecraft;

public class class_1144 {
    private final class_1140 field_5590;

    public class_1144(class_315 options) {
        this.field_5590 = new class_1140(this, options);
    }

    public void method_4879() {
    }

    public void method_4880() {
    }

    public void start() {
        field_5590.method_4846();
    }

    public void close() {
        field_5590.method_4856();
    }
}
