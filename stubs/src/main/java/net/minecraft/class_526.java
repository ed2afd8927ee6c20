// Stand-in for Minecraft's client.gui.screen.world.SelectWorldScreen (enters one plain world at once).
package net.minecraft;

public class class_526 extends class_437 {
    protected final class_437 field_3221;

    public class_526(class_437 parent) {
        super(new class_2588("selectWorld.title"));
        this.field_3221 = parent;
    }

    protected void method_25426() {
        this.field_22787.method_29606("world");
    }
}
