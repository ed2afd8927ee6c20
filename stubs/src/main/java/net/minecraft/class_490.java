// Stand-in for Minecraft's client.gui.screen.ingame.InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_1657 player) {
        super(player.field_7498, player.field_7514, new class_2588("container.crafting"));
    }
}
