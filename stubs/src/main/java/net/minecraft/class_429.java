// Stand-in for Minecraft's client.gui.screen.option.OptionsScreen.
package net.minecraft;

public class class_429 extends class_437 {
    private final class_437 field_2501;
    private final class_315 field_2502;

    public class_429(class_437 parent, class_315 gameOptions) {
        super(new class_2588("options.title"));
        this.field_2501 = parent;
        this.field_2502 = gameOptions;
    }

    protected void method_25426() {
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("gui.done"), b -> this.field_22787.method_1507(this.field_2501)));
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
