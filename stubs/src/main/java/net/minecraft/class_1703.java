// Stand-in for Minecraft's screen.ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void addPlayerSlots(class_1661 inventory) {
        for (int i = 9; i < 36; ++i) method_7621(new class_1735(inventory, i, 0, 0));
        for (int i = 0; i < 9; ++i) method_7621(new class_1735(inventory, i, 0, 0));
    }
}
