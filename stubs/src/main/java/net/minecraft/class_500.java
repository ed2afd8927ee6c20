// Stand-in for Minecraft's client.gui.screen.multiplayer.MultiplayerScreen.
package net.minecraft;

public class class_500 extends class_437 {
    protected final class_437 field_3049;
    private class_342 address;

    public class_500(class_437 parent) {
        super(new class_2588("multiplayer.title"));
        this.field_3049 = parent;
    }

    protected void method_25426() {
        int x = this.field_22789 / 2 - 100;
        address = new class_342(this.field_22787.field_1772, x, 60, 200, 20, new class_2588("addServer.enterIp"));
        address.method_1852("localhost");
        this.field_22786.add(address);
        this.method_25411(new class_4185(x, 90, 200, 20, new class_2588("selectServer.select"), b -> this.method_2548(new class_642("Server", address.method_1882(), false))));
        this.method_25411(new class_4185(x, 114, 200, 20, new class_2588("gui.cancel"), b -> this.field_22787.method_1507(this.field_3049)));
    }

    private void method_2548(class_642 entry) {
        this.field_22787.method_1507(new class_412(this, this.field_22787, entry));
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        address.method_25394(matrices, mouseX, mouseY, delta);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
