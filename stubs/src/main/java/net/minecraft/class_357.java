// Stand-in for Minecraft's client.gui.widget.SliderWidget.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25359(matrices, mouseX, mouseY, delta);
        int kx = field_22760 + (int) (field_22753 * (field_22758 - 8));
        method_25294(matrices, kx, field_22761, kx + 8, field_22761 + field_22759, 0xFFC0C0C0);
    }

    public void method_25348(double mouseX, double mouseY) {
        method_25347(mouseX);
    }

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        method_25347(mouseX);
    }

    private void method_25347(double mouseX) {
        double old = field_22753;
        field_22753 = Math.max(0, Math.min(1, (mouseX - (field_22760 + 4)) / (field_22758 - 8)));
        if (old != field_22753) method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
