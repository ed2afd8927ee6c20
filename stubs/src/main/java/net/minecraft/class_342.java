// Stand-in for Minecraft's client.gui.widget.TextFieldWidget: plain text editing, cursor at the end.
package net.minecraft;

public class class_342 extends class_339 implements class_4893 {
    private final class_327 field_2105;
    private String field_2092 = "";
    private int field_2108 = 32;
    private boolean field_2094 = true;
    private boolean focused;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.field_2105 = textRenderer;
    }

    public void method_25393() {
    }

    public void method_1852(String text) {
        field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
    }

    public String method_1882() {
        return field_2092;
    }

    public void method_1880(int maxLength) {
        field_2108 = maxLength;
        method_1852(field_2092);
    }

    public void method_1888(boolean editable) {
        field_2094 = editable;
    }

    public void method_1876(boolean focused) {
        this.focused = focused;
    }

    public boolean method_25370() {
        return focused;
    }

    public void method_1867(String text) {
        if (field_2094) method_1852(field_2092 + text);
    }

    public boolean method_25400(char chr, int modifiers) {
        if (!focused || chr < 32 || chr == 127) return false;
        method_1867(String.valueOf(chr));
        return true;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!focused) return false;
        if (keyCode == 259 && field_2094 && !field_2092.isEmpty()) {
            field_2092 = field_2092.substring(0, field_2092.length() - 1);
            return true;
        }
        if (keyCode == 86 && (modifiers & 2) != 0) {
            method_1867(class_310.method_1551().field_1774.method_1460());
            return true;
        }
        return false;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        focused = method_25405(mouseX, mouseY);
        return focused;
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, field_22760 - 1, field_22761 - 1, field_22760 + field_22758 + 1, field_22761 + field_22759 + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        method_25294(matrices, field_22760, field_22761, field_22760 + field_22758, field_22761 + field_22759, 0xFF000000);
        if (field_2105 != null) field_2105.method_1729(matrices, field_2092, field_22760 + 4, field_22761 + (field_22759 - 8) / 2, 0xE0E0E0);
    }
}
