// Stand-in for Minecraft's client.gui.screen.advancement.AdvancementsScreen.
package net.minecraft;

public class class_457 extends class_437 {
    public class_457(class_632 advancementHandler) {
        super(new class_2588("gui.advancements"));
    }

    protected void method_25426() {
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20, new class_2588("gui.done"), b -> this.field_22787.method_1507(null)));
    }
}
