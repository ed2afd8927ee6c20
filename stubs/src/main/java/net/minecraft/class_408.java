// Stand-in for Minecraft's client.gui.screen.ChatScreen.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String field_18973;
    private class_4717 field_21616;

    public class_408(String originalChatText) {
        super(new class_2588("chat_screen.title"));
        this.field_18973 = originalChatText;
    }

    protected void method_25426() {
        this.field_2382 = new class_342(this.field_22787.field_1772, 4, this.field_22790 - 12, this.field_22789 - 4, 12, new class_2588("chat.editBox"));
        this.field_2382.method_1880(256);
        this.field_2382.method_1852(this.field_18973);
        this.field_22786.add(this.field_2382);
        this.field_21616 = new class_4717(this.field_22787, this, this.field_2382);
        this.method_20085(this.field_2382);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 257 || keyCode == 335) {
            String text = this.field_2382.method_1882().trim();
            if (!text.isEmpty()) this.method_25427(text);
            this.field_22787.method_1507(null);
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.field_21616.method_23922(mouseX, mouseY, button)) return true;
        return this.field_2382.method_25402(mouseX, mouseY, button) || super.method_25402(mouseX, mouseY, button);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25395(this.field_2382);
        this.field_2382.method_1876(true);
        method_25294(matrices, 2, this.field_22790 - 14, this.field_22789 - 2, this.field_22790 - 2, this.field_22787.field_1690.method_19344(Integer.MIN_VALUE));
        this.field_2382.method_25394(matrices, mouseX, mouseY, delta);
        this.field_21616.method_23923(matrices, mouseX, mouseY);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    public boolean method_25421() {
        return false;
    }
}
