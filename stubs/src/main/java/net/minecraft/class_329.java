// Stand-in for Minecraft's client.gui.hud.InGameHud: tick counter and chat.
package net.minecraft;

public class class_329 extends class_332 {
    private final class_310 field_2035;
    private final class_338 field_2021;
    private int field_2042;

    public class_329(class_310 client) {
        this.field_2035 = client;
        this.field_2021 = new class_338(client);
    }

    public void method_1753(class_4587 matrices, float tickDelta) {
        field_2021.method_1805(matrices, field_2042);
    }

    public void method_1748() {
        ++field_2042;
    }

    public int method_1738() {
        return field_2042;
    }

    public class_338 method_1743() {
        return field_2021;
    }
}
