// Stand-in for Minecraft's client.gui.screen.StatsScreen.
package net.minecraft;

public class class_447 extends class_437 {
    public class_447(class_437 parent, class_3469 statHandler) {
        super(new class_2588("gui.stats"));
    }

    protected void method_25426() {
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20, new class_2588("gui.done"), b -> this.field_22787.method_1507(null)));
    }
}
