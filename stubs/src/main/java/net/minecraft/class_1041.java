// Stand-in for Minecraft's client.util.Window: wraps a GLFW window handle (0 when headless).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public final class class_1041 {
    private long field_5187;
    private int field_5182;
    private int field_5197;
    private double field_5179 = 1;
    private int field_5180;
    private int field_5194;

    public class_1041(int width, int height) {
        setSize(width, height);
    }

    public void setSize(int width, int height) {
        this.field_5182 = width;
        this.field_5197 = height;
        this.field_5179 = width >= 640 && height >= 480 ? 2 : 1;
        this.field_5180 = (int) Math.ceil(width / field_5179);
        this.field_5194 = (int) Math.ceil(height / field_5179);
    }

    void setHandle(long handle) {
        this.field_5187 = handle;
    }

    public long method_4490() { return field_5187; }
    public int method_4480() { return field_5182; }
    public int method_4507() { return field_5197; }
    public int method_4489() { return field_5182; }
    public int method_4506() { return field_5197; }
    public int method_4486() { return field_5180; }
    public int method_4502() { return field_5194; }
    public double method_4495() { return field_5179; }

    public boolean method_22093() {
        return field_5187 != 0 && GLFW.glfwWindowShouldClose(field_5187);
    }

    public void method_15998() {
        GLFW.glfwSwapBuffers(field_5187);
        GLFW.glfwPollEvents();
    }

    public void method_24286(String title) {
        if (field_5187 != 0) GLFW.glfwSetWindowTitle(field_5187, title);
    }
}
