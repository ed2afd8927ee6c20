// Stand-in for Minecraft's client.gui.ParentElement: input goes to the children.
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();

    class_364 method_25399();

    void method_25395(class_364 focused);

    boolean method_25397();

    void method_25398(boolean dragging);

    default void method_20085(class_364 element) {
        method_25395(element);
    }

    default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 e : method_25396()) {
            if (e.method_25402(mouseX, mouseY, button)) {
                method_25395(e);
                if (button == 0) method_25398(true);
                return true;
            }
        }
        return false;
    }

    default boolean method_25406(double mouseX, double mouseY, int button) {
        method_25398(false);
        for (class_364 e : method_25396()) if (e.method_25406(mouseX, mouseY, button)) return true;
        return false;
    }

    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        class_364 f = method_25399();
        return f != null && method_25397() && button == 0 && f.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    default boolean method_25401(double mouseX, double mouseY, double amount) {
        for (class_364 e : method_25396()) if (e.method_25401(mouseX, mouseY, amount)) return true;
        return false;
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        class_364 f = method_25399();
        return f != null && f.method_25404(keyCode, scanCode, modifiers);
    }

    default boolean method_25400(char chr, int modifiers) {
        class_364 f = method_25399();
        return f != null && f.method_25400(chr, modifiers);
    }
}
