// Stand-in for Minecraft's client.gui.screen.CommandSuggestor (suggests nothing).
package net.minecraft;

public class class_4717 {
    public class_4717(class_310 client, class_437 owner, class_342 textField) {
    }

    public boolean method_23922(double mouseX, double mouseY, int button) {
        return false;
    }

    public void method_23923(class_4587 matrices, int mouseX, int mouseY) {
    }
}
