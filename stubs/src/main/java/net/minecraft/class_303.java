// Stand-in for Minecraft's client.gui.hud.ChatHudLine.
package net.minecraft;

public class class_303<T> {
    private final int field_1650;
    private final T field_1651;
    private final int field_1649;

    public class_303(int creationTick, T text, int id) {
        this.field_1650 = creationTick;
        this.field_1651 = text;
        this.field_1649 = id;
    }

    public T method_1412() { return field_1651; }
    public int method_1413() { return field_1649; }
    public int method_1414() { return field_1650; }
}
