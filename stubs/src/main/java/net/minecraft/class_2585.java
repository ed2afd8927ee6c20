// Stand-in for Minecraft's text.LiteralText.
package net.minecraft;

public class class_2585 extends class_2554 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    public String method_10851() {
        return string;
    }
}
