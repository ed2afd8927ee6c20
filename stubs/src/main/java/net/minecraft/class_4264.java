// Stand-in for Minecraft's client.gui.widget.AbstractPressableButtonWidget (PressableWidget).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!field_22763 || !field_22764 || !method_25370() || (keyCode != 257 && keyCode != 32 && keyCode != 335)) return false;
        method_25306();
        return true;
    }
}
