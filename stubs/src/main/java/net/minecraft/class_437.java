// Stand-in for Minecraft's client.gui.screen.Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_362 implements class_4893, class_4068 {
    protected final class_2561 field_22785;
    protected final List<class_364> field_22786 = new ArrayList<>();
    protected final List<class_339> field_22791 = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public List<? extends class_364> method_25396() {
        return field_22786;
    }

    protected <T extends class_339> T method_25411(T button) {
        field_22791.add(button);
        field_22786.add(button);
        return button;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 b : field_22791) b.method_25394(matrices, mouseX, mouseY, delta);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25422() { return true; }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        field_22791.clear();
        field_22786.clear();
        method_25395(null);
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    public void method_25432() {
    }

    public void method_25420(class_4587 matrices) {
        if (field_22787 != null && field_22787.field_1687 != null) method_25294(matrices, 0, 0, field_22789, field_22790, 0xA0101010);
        else method_25294(matrices, 0, 0, field_22789, field_22790, 0xFF202020);
    }

    public boolean method_25421() { return true; }

    public void method_25418(class_4587 matrices, class_2583 style, int x, int y) {
    }

    public boolean method_25430(class_2583 style) {
        return false;
    }

    public void method_25427(String text) {
        method_25425(text, true);
    }

    public void method_25425(String message, boolean toHud) {
        if (toHud) field_22787.field_1705.method_1743().method_1803(message);
        field_22787.field_1724.method_3142(message);
    }
}
