// Stand-in for Minecraft's client.Mouse: GLFW mouse events to the screen or the key bindings.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_312 {
    private final class_310 field_1779;
    private double field_1795;
    private double field_1794;
    private int field_1780 = -1;
    private boolean field_1791;
    private boolean field_1788;
    private boolean field_1783;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    private double scale() {
        return field_1779.method_22683().method_4495();
    }

    public void method_1601(long window, int button, int action, int mods) {
        boolean pressed = action == 1;
        if (button == 0) field_1791 = pressed;
        else if (button == 1) field_1788 = pressed;
        class_437 screen = field_1779.field_1755;
        double x = field_1795 / scale(), y = field_1794 / scale();
        if (screen != null) {
            if (pressed) {
                field_1780 = button;
                screen.method_25402(x, y, button);
            } else {
                field_1780 = -1;
                screen.method_25406(x, y, button);
            }
            return;
        }
        class_304.method_1416(class_3675.class_307.field_1672.method_1447(button), pressed);
    }

    public void method_1600(long window, double x, double y) {
        double dx = x - field_1795, dy = y - field_1794;
        field_1795 = x;
        field_1794 = y;
        class_437 screen = field_1779.field_1755;
        if (screen != null && field_1780 != -1)
            screen.method_25403(x / scale(), y / scale(), field_1780, dx / scale(), dy / scale());
        class_746 player = field_1779.field_1724;
        if (screen == null && field_1783 && player != null) {
            double s = field_1779.field_1690.field_1843 * 0.6D + 0.2D, f = s * s * s * 8.0D * 0.15D;
            player.field_6031 += (float) (dx * f);
            player.field_5965 = (float) Math.max(-90.0D, Math.min(90.0D, player.field_5965 + dy * f));
        }
    }

    public void method_1598(long window, double horizontal, double vertical) {
        class_437 screen = field_1779.field_1755;
        if (screen != null) screen.method_25401(field_1795 / scale(), field_1794 / scale(), vertical);
    }

    public double method_1603() { return field_1795; }
    public double method_1604() { return field_1794; }
    public boolean method_1608() { return field_1791; }
    public boolean method_1609() { return field_1788; }
    public void method_1612() {
        field_1783 = true;
        cursor(GLFW.GLFW_CURSOR_DISABLED);
    }

    public void method_1610() {
        field_1783 = false;
        cursor(GLFW.GLFW_CURSOR_NORMAL);
    }

    private void cursor(int mode) {
        long h = field_1779.method_22683().method_4490();
        if (h != 0) GLFW.glfwSetInputMode(h, GLFW.GLFW_CURSOR, mode);
    }
    public boolean method_1613() { return field_1783; }
}
