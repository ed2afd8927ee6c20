// Stand-in for Minecraft's client.gui.screen.TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        this(false);
    }

    public class_442(boolean doBackgroundFade) {
        super(new class_2588("narrator.screen.title"));
    }

    protected void method_25426() {
        int x = this.field_22789 / 2 - 100, y = this.field_22790 / 4 + 48;
        this.method_25411(new class_4185(x, y, 200, 20, new class_2588("menu.singleplayer"), b -> this.field_22787.method_1507(new class_526(this))));
        this.method_25411(new class_4185(x, y + 24, 200, 20, new class_2588("menu.multiplayer"), b -> this.field_22787.method_1507(new class_500(this))));
        this.method_25411(new class_4185(x, y + 72, 98, 20, new class_2588("menu.options"), b -> this.field_22787.method_1507(new class_429(this, this.field_22787.field_1690))));
        this.method_25411(new class_4185(x + 102, y + 72, 98, 20, new class_2588("menu.quit"), b -> this.field_22787.method_1592()));
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    public boolean method_25421() {
        return false;
    }

    public boolean method_25422() {
        return false;
    }
}
