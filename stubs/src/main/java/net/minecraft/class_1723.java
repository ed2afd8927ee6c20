// Stand-in for Minecraft's screen.PlayerScreenHandler.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        class_1277 crafting = new class_1277(5);
        for (int i = 0; i < 5; ++i) method_7621(new class_1735(crafting, i, 0, 0));
        for (int i = 0; i < 4; ++i) method_7621(new class_1735(inventory, 39 - i, 0, 0));
        addPlayerSlots(inventory);
        method_7621(new class_1735(inventory, 40, 0, 0));
    }
}
