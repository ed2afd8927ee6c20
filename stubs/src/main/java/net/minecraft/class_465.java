// Stand-in for Minecraft's client.gui.screen.ingame.HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T field_2797;
    protected final class_1661 field_17410;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_17410 = inventory;
    }

    protected void method_25426() {
    }

    public T method_17577() {
        return field_2797;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        if (slot != null) slotId = slot.field_7874;
        this.field_22787.field_1761.method_2906(this.field_2797.field_7763, slotId, button, actionType, this.field_22787.field_1724);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 69) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25421() {
        return false;
    }
}
