// Stand-in for Minecraft's client.gui.screen.GameMenuScreen.
package net.minecraft;

public class class_433 extends class_437 {
    private final boolean field_19319;

    public class_433(boolean showMenu) {
        super(new class_2588(showMenu ? "menu.game" : "menu.paused"));
        this.field_19319 = showMenu;
    }

    protected void method_25426() {
        if (this.field_19319) this.method_20543();
    }

    private void method_20543() {
        int x = this.field_22789 / 2 - 102, y = this.field_22790 / 4 + 8;
        this.method_25411(new class_4185(x, y + 24, 204, 20, new class_2588("menu.returnToGame"), b -> this.field_22787.method_1507(null)));
        this.method_25411(new class_4185(x, y + 96, 204, 20, new class_2588("menu.options"), b -> this.field_22787.method_1507(new class_429(this, this.field_22787.field_1690))));
        this.method_25411(new class_4185(x, y + 120, 204, 20, new class_2588("menu.disconnect"), b -> this.field_22787.method_18099()));
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (this.field_19319) this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
