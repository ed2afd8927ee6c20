// Stand-in for Minecraft's client.gui.widget.AbstractButtonWidget (ClickableWidget).
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364 {
    public int field_22758;
    public int field_22759;
    public int field_22760;
    public int field_22761;
    private class_2561 field_22754;
    protected boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected float field_22765 = 1.0F;
    private boolean focused;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.field_22754 = message;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
        method_25359(matrices, mouseX, mouseY, delta);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, field_22760, field_22761, field_22760 + field_22758, field_22761 + field_22759, !field_22763 ? 0xFF303030 : field_22762 ? 0xFF707070 : 0xFF505050);
        method_25300(matrices, class_310.method_1551().field_1772, field_22754.getString(), field_22760 + field_22758 / 2, field_22761 + (field_22759 - 8) / 2, field_22763 ? 0xE0E0E0 : 0xA0A0A0);
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public void method_25357(double mouseX, double mouseY) {
    }

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && button == 0 && method_25405(mouseX, mouseY)) {
            method_25354(class_310.method_1551().method_1483());
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button != 0) return false;
        method_25357(mouseX, mouseY);
        return true;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (button != 0) return false;
        method_25349(mouseX, mouseY, deltaX, deltaY);
        return true;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    public boolean method_25367() {
        return field_22762 || focused;
    }

    public boolean method_25370() {
        return focused;
    }

    protected void method_25365(boolean focused) {
        this.focused = focused;
    }

    public void method_25354(class_1144 soundManager) {
    }

    public void method_25355(class_2561 message) {
        this.field_22754 = message;
    }

    public class_2561 method_25369() {
        return field_22754;
    }

    public int method_25368() {
        return field_22758;
    }
}
